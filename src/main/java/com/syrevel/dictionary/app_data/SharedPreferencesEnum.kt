/*
 * Keeps boolean flags in a private preferences file named "dictionary_preferences", with one key
 * per Key constant.
 */
package com.syrevel.dictionary.app_data

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings, stored in its shared preferences under the names of [Key].
 */
class SharedPreferencesEnum private constructor(context: Context) {

    enum class Key {
        ISLOADED
    }

    private val preferences: SharedPreferences =
        context.getSharedPreferences("dictionary_preferences", Context.MODE_PRIVATE)

    /**
     * A key that was never written reads as false; the value is a plain boolean and is never null.
     */
    fun getBoolean(key: Key): Boolean? = preferences.getBoolean(key.name, false)

    fun put(key: Key, value: Boolean) {
        // apply updates memory at once and writes to disk in the background.
        preferences.edit().putBoolean(key.name, value).apply()
    }

    companion object {
        /**
         * Wraps the application context, so the instance holds no activity.
         */
        fun getInstance(context: Context): SharedPreferencesEnum? =
            SharedPreferencesEnum(context.applicationContext)
    }
}
