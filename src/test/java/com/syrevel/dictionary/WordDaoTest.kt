/*
 * Tests the Room DAO directly, running each write on the worker thread through offMain because
 * Room refuses main-thread queries. The LiveData lists are observed as a screen would observe
 * them, then polled until they match. The tests cover full replacement of the word table, per-word
 * favourite counts and deletes, and the favourite and history lists following their tables.
 */
package com.syrevel.dictionary

import androidx.lifecycle.LiveData
import com.syrevel.dictionary.model.FavWord
import com.syrevel.dictionary.model.HistoryWord
import com.syrevel.dictionary.model.WordDetail
import org.junit.Assert.assertEquals
import org.junit.Test

class WordDaoTest : AppTest() {

    /**
     * Each word gets the translation "t-" plus the word, so a row can be traced back to its input.
     */
    private fun words(vararg words: String) = words.map { WordDetail(word = it, translation = "t-$it") }

    /** Observes the list as a screen does and waits until it shows [expected]. */
    private fun LiveData<List<WordDetail>>.follows(expected: List<String>) {
        // Room's LiveData runs its query only while it is observed, so an empty observer is enough
        // to start it.
        observeForever { }
        settleOrFail { value?.map { it.word } == expected }
    }

    @Test
    fun updateDataReplacesTheWholeWordTable() {
        offMain { dao.updateData(words("apple", "brave", "calm")) }
        // The second call replaces all the rows, so 2 rows remain, not 5.
        offMain { dao.updateData(words("doubt", "eager")) }
        assertEquals(2, offMain { dao.rowCount })
        val all = dao.all
        all.follows(listOf("doubt", "eager"))
        assertEquals("t-doubt", all.value!![0].translation)
    }

    @Test
    fun favouritesAreCountedPerWordAndDeletedWithAllTheirRows() {
        offMain {
            dao.insertFav(FavWord(0, "apple"))
            // Duplicate favourites are stored as separate rows, and checkFavorite counts them,
            // giving 2 for "apple".
            dao.insertFav(FavWord(0, "apple"))
            dao.insertFav(FavWord(0, "brave"))
        }
        assertEquals(2, offMain { dao.checkFavorite("apple") })
        // The word match is case-sensitive: "Apple" finds none of the "apple" rows.
        assertEquals(0, offMain { dao.checkFavorite("Apple") })
        // deleteFav removes every row for the word: both "apple" rows go and "brave" stays.
        offMain { dao.deleteFav("apple") }
        assertEquals(0, offMain { dao.checkFavorite("apple") })
        assertEquals(1, offMain { dao.checkFavorite("brave") })
    }

    @Test
    fun favouriteAndHistoryListsFollowTheirTables() {
        offMain { dao.updateData(words("apple", "brave", "calm")) }
        val favourites = dao.allFav
        val history = dao.allHistory
        // Filling the word table adds nothing to the favourite or history tables.
        favourites.follows(emptyList())
        history.follows(emptyList())

        offMain { dao.insertFav(FavWord(0, "calm")); dao.insertHistory(HistoryWord(0, "brave")) }
        favourites.follows(listOf("calm"))
        history.follows(listOf("brave"))

        offMain { dao.deleteAllFav(); dao.deleteAllHistory() }
        favourites.follows(emptyList())
        history.follows(emptyList())
    }
}
