/*
 * Drives the Favourites and History screens end to end: each test seeds rows through the DAO on a
 * worker thread, opens the screen from the action bar, then acts on rows, speaks a word, opens the
 * detail dialog and clears the list. The checks read both the rows the RecyclerView has laid out
 * and the Room tables, through storedWords. Rows must be seeded before open is called, because
 * open waits for exactly that word list. AppTest gives each test a fresh database.
 */
package com.syrevel.dictionary

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrevel.dictionary.model.FavWord
import com.syrevel.dictionary.model.HistoryWord
import com.syrevel.dictionary.ui.view.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class FavoriteHistoryTest : AppTest() {

    /** Starts the app, opens a screen from the action bar and waits for its list of [words]. */
    private fun open(itemId: Int, vararg words: String): Pair<MainActivity, RecyclerView> {
        // The launch waits for Home to list the 13 sample words, so the menu click below runs
        // against a loaded app.
        val activity = launchLoaded()
        assertTrue(shadowOf(activity).clickMenuItem(itemId))
        // The list is looked up again on each poll because the fragment shown changes once the
        // click's transaction runs, and the class check keeps the wait from passing on Home's
        // list.
        fun list() = activity.screen().requireView().findViewById<RecyclerView>(R.id.recycle_view_word_list)
        // The words must match in count and in order, so opening with "apple", "brave" needs
        // exactly those two rows.
        settleOrFail { activity.screen().javaClass != HomeFragment::class.java && list().shownWords() == words.toList() }
        return activity to list()
    }

    /**
     * The clear button belongs to the activity, not to the list. The wait ends only when the
     * adapter holds no items.
     */
    private fun clear(activity: MainActivity, list: RecyclerView) {
        activity.findViewById<View>(R.id.clear_button).performClick()
        settleOrFail { list.count() == 0 }
    }

    @Test
    fun favouritesListRemoveSpeakDetailAndClear() {
        offMain { dao.insertFav(FavWord(0, "apple")); dao.insertFav(FavWord(0, "brave")) }
        val (activity, list) = open(R.id.action_favorite, "apple", "brave")

        // On Favourites, the filled favourite icon of a row unfavourites the word, so its row
        // leaves the list.
        list.row("apple")!!.findViewById<View>(R.id.favorite_icon).performClick()
        settleOrFail { list.shownWords() == listOf("brave") }
        // The table is read only after the list has changed, so the deletion has already been
        // stored.
        assertEquals(listOf("brave"), storedWords("FavWord"))

        list.row("brave")!!.findViewById<View>(R.id.voice_icon).performClick()
        assertEquals("brave", spoken())
        list.row("brave")!!.performClick()
        val dialog = openedDialog()
        assertEquals("brave", dialog.findViewById<TextView>(R.id.tv_word).text.toString())
        // A word opened from Favourites shows the filled favourite icon in its dialog.
        assertTrue(dialog.findViewById<View>(R.id.favorite_icon).isShown())
        dialog.dismiss()

        clear(activity, list)
        assertEquals(emptyList<String>(), storedWords("FavWord"))
    }

    @Test
    fun historyListFavouriteSpeakDetailAndClear() {
        offMain { dao.insertHistory(HistoryWord(0, "apple")); dao.insertHistory(HistoryWord(0, "brave")) }
        val (activity, list) = open(R.id.action_history, "apple", "brave")

        // On History, the empty icon adds the word to FavWord and the filled one removes it again.
        // The wait is on the table because the row stays on this list either way.
        list.row("apple")!!.findViewById<View>(R.id.unfavorite_icon).performClick()
        settleOrFail { storedWords("FavWord") == listOf("apple") }
        list.row("apple")!!.findViewById<View>(R.id.favorite_icon).performClick()
        settleOrFail { storedWords("FavWord").isEmpty() }

        list.row("brave")!!.findViewById<View>(R.id.voice_icon).performClick()
        assertEquals("brave", spoken())
        list.row("brave")!!.performClick()
        val dialog = openedDialog()
        assertEquals("brave", dialog.findViewById<TextView>(R.id.tv_word).text.toString())
        // Favouriting from the dialog reaches the same FavWord table as favouriting from a row.
        dialog.findViewById<View>(R.id.unfavorite_icon).performClick()
        settleOrFail { storedWords("FavWord") == listOf("brave") }
        dialog.dismiss()

        clear(activity, list)
        assertEquals(emptyList<String>(), storedWords("HistoryWord"))
    }
}
