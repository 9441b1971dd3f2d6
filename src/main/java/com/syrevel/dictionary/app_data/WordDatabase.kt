package com.syrevel.dictionary.app_data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.syrevel.dictionary.model.FavWord
import com.syrevel.dictionary.model.HistoryWord
import com.syrevel.dictionary.model.WordDetail

/**
 * Changing an entity needs a higher version. With no migration added, Room then fails to open the
 * old file.
 */
@Database(entities = [WordDetail::class, FavWord::class, HistoryWord::class], version = 2, exportSchema = false)
abstract class WordDatabase : RoomDatabase() {

    abstract fun wordDao(): WordDao

    companion object {
        @Volatile
        private var INSTANCE: WordDatabase? = null

        /**
         * The first call needs a context to build the database; later calls may pass null and get
         * the same instance.
         */
        fun getInstance(context: Context?): WordDatabase {
            // @Volatile makes the built instance visible to all threads, and the second check
            // inside the lock stops two builds.
            return INSTANCE ?: synchronized(this) {
                // context!! throws if the first call passes null.
                INSTANCE ?: Room.databaseBuilder(context!!.applicationContext, WordDatabase::class.java, "word_database")
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}
