/*
 * Helpers for a network check and a long toast.
 */
package com.syrevel.dictionary.utility

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.Toast

object AppUtils {

    @Suppress("DEPRECATION")
    fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the info is null, and the safe call makes the result false.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    fun message(view: View, text: String) {
        // The toast uses the view's context.
        Toast.makeText(view.context, text, Toast.LENGTH_LONG).show()
    }
}
