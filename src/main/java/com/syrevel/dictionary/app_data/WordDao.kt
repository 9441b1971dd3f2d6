/*
 * Room queries over the word table and two side tables that store only words. Favorite and history
 * reads return the full WordDetail rows whose word appears in those tables, as LiveData.
 */
package com.syrevel.dictionary.app_data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.syrevel.dictionary.model.FavWord
import com.syrevel.dictionary.model.HistoryWord
import com.syrevel.dictionary.model.WordDetail

@Dao
interface WordDao {

    @get:Query("SELECT * FROM WordDetail")
    val all: LiveData<List<WordDetail>>

    /**
     * IN returns each word row once, however many FavWord rows share that word.
     */
    @get:Query("SELECT * FROM WordDetail WHERE word IN (SELECT word FROM FavWord)")
    val allFav: LiveData<List<WordDetail>>

    @get:Query("SELECT * FROM WordDetail WHERE word IN (SELECT word FROM HistoryWord)")
    val allHistory: LiveData<List<WordDetail>>

    /**
     * Runs on the calling thread and gives the count straight back, not as LiveData.
     */
    @get:Query("SELECT COUNT(*) FROM WordDetail")
    val rowCount: Int

    /** Replaces the whole word table with the list, in one transaction. */
    fun updateData(list: List<WordDetail>)

    @Insert
    fun insertFav(favWord: FavWord)

    @Insert
    fun insertHistory(historyWord: HistoryWord)

    /**
     * Removes every FavWord row with this word, duplicates included.
     */
    @Query("DELETE FROM FavWord WHERE word = :word")
    fun deleteFav(word: String)

    @Query("DELETE FROM FavWord")
    fun deleteAllFav()

    @Query("DELETE FROM HistoryWord")
    fun deleteAllHistory()

    /**
     * 0 means the word is not a favorite; a word saved twice gives 2.
     */
    @Query("SELECT COUNT(*) FROM FavWord WHERE word = :word")
    fun checkFavorite(word: String): Int
}
