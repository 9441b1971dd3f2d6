/*
 * Checks the Home screen against a word tree that is read from the JSON file named by
 * FirebaseDatabase.FILE_PROPERTY. The first start imports 13 words into Room and sets ISLOADED; a
 * later start reads the local table instead. The tests cover a missing network, a failed read,
 * partial entries, row contents, search, favourites, history and speech. Tests that change the
 * file property rely on AppTest resetting it after each test.
 */
package com.syrevel.dictionary

import android.net.ConnectivityManager
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import com.google.firebase.database.FirebaseDatabase
import com.syrevel.dictionary.app_data.SharedPreferencesEnum
import com.syrevel.dictionary.model.DataState
import com.syrevel.dictionary.model.FavWord
import com.syrevel.dictionary.ui.adapter.WordAdapter
import com.syrevel.dictionary.utility.MyDividerItemDecoration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

class HomeFragmentTest : AppTest() {

    /**
     * Reads the ISLOADED flag from the app's preferences. The !! calls assume both the store and
     * the stored value are non-null.
     */
    private fun isLoaded() = SharedPreferencesEnum.getInstance(app)!!.getBoolean(SharedPreferencesEnum.Key.ISLOADED)!!

    @Test
    fun firstStartImportsTheWordsAndTheNextStartReadsTheLocalTable() {
        // Each test starts with new app data, so nothing has been imported yet.
        assertFalse(isLoaded())
        val first = launchLoaded()
        val binding = first.homeBinding()
        assertFalse(binding.splashLyt.splashLayout.isShown())
        assertFalse(binding.splashLyt.errorLyt.isShown())
        assertTrue(first.actionBar!!.isShowing)
        assertTrue(isLoaded())
        // After the first start, all 13 sample words are in the word table.
        assertEquals(13, offMain { dao.rowCount })

        // A second start must not read Firebase: an unreadable word file would show the error.
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, "/nonexistent/words.json")
        val next = launch().homeBinding()
        assertFalse(next.splashLyt.splashLayout.isShown())
        // The wait ends only when the view model has left Loading and the list shows all 13 words
        // read from Room.
        settleOrFail { next.viewModel!!.state.value != DataState.Loading && next.recycleViewWordList.count() == 13 }
        assertEquals(DataState.Success, next.viewModel!!.state.value)
        assertFalse(next.splashLyt.errorLyt.isShown())
    }

    @Test
    fun anEntryWithoutSomeFieldsIsListedWithThoseFieldsEmpty() {
        val file = java.io.File.createTempFile("words", ".json").apply { deleteOnExit() }
        // This entry has a word, translation, type and IPA but no synonym, antonym or example.
        file.writeText("""{"0": {"word": "apple", "translation": "a fruit", "type": "noun", "ipa": "/a/"}}""")
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, file.path)
        val list = launch().homeBinding().recycleViewWordList
        settleOrFail { list.row("apple") != null }
        list.row("apple")!!.performClick()
        val dialog = openedDialog()
        // The missing fields show as empty strings rather than blocking the word from the list.
        assertEquals(listOf("a fruit", "", "", ""), listOf(R.id.tv_translation, R.id.tv_synonym, R.id.tv_antonym, R.id.tv_example)
            .map { dialog.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun offlineFirstStartShowsTheErrorLayout() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // With no active network, the first start ends on the error layout and ISLOADED stays
        // false.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val binding = launch().homeBinding()
        settleOrFail { binding.splashLyt.errorLyt.isShown() }
        assertFalse(binding.splashLyt.splashLayout.isShown())
        assertFalse(isLoaded())
    }

    @Test
    fun loadFailureShowsTheErrorLayoutAndAMessage() {
        // The file path does not exist, so the read fails and the listener's onCancelled is called
        // instead of onDataChange.
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, "/nonexistent/words.json")
        val binding = launch().homeBinding()
        settleOrFail { binding.splashLyt.errorLyt.isShown() }
        assertFalse(binding.splashLyt.splashLayout.isShown())
        // The toast starts with the prefix of DatabaseError.toString, so the app shows the error
        // itself in its message.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("DatabaseError"))
        assertFalse(isLoaded())
    }

    @Test
    fun rowsShowTheWordTheFavouriteStateADividerAndTheFirstLetter() {
        // "brave" is made a favourite before launch, so its row must come up with the filled icon.
        offMain { dao.insertFav(FavWord(0, "brave")) }
        val list = launchLoaded().homeBinding().recycleViewWordList
        // The wait targets the favourite icon because a row's favourite state is shown only after
        // the DAO has been checked.
        settleOrFail { list.row("brave")?.findViewById<View>(R.id.favorite_icon)?.isShown() == true }
        val apple = list.row("apple")!!
        assertEquals("a round fruit with red or green skin", apple.findViewById<TextView>(R.id.word_translation).text)
        assertEquals("noun", apple.findViewById<TextView>(R.id.text_view_word_type).text)
        assertEquals("/ˈæp.əl/", apple.findViewById<TextView>(R.id.text_view_another_word).text)
        assertTrue(apple.findViewById<View>(R.id.unfavorite_icon).isShown())
        assertFalse(apple.findViewById<View>(R.id.favorite_icon).isShown())
        assertFalse(list.row("brave")!!.findViewById<View>(R.id.unfavorite_icon).isShown())

        assertTrue(list.getItemDecorationAt(0) is MyDividerItemDecoration)
        // The rows are stacked with apple above brave and a gap between them.
        assertTrue(apple.bottom < list.row("brave")!!.top)
        // The popup letter is the uppercased first letter of the word at that position: 0 is
        // "apple" → "A" and 1 is "brave" → "B".
        assertEquals("A", (list.adapter as WordAdapter).getPopupText(0))
        assertEquals("B", (list.adapter as WordAdapter).getPopupText(1))
    }

    @Test
    fun searchFiltersBySubstringIgnoringCaseAndClearingShowsEveryWord() {
        val binding = launchLoaded().homeBinding()
        val list = binding.recycleViewWordList
        // The filter is a case-insensitive substring match: "EN" matches "ancient" and "listen".
        binding.searchBox.setText("EN")
        // Both the adapter count and the laid-out children must reach 2, so that shownWords reads
        // the filtered rows.
        settleOrFail { list.count() == 2 && list.childCount == 2 }
        assertEquals(listOf("ancient", "listen"), list.shownWords())
        binding.searchBox.setText("")
        settleOrFail { list.count() == 13 }
        val adapter = list.adapter as WordAdapter
        // Clearing the search brings back all 13 rows, shown here by their popup letters in list
        // order.
        assertEquals("ABCBADEFGHJKL", (0 until 13).joinToString("") { adapter.getPopupText(it) })
    }

    @Test
    fun tappingAWordStoresItInHistoryAndOpensTheDetailDialog() {
        offMain { dao.insertFav(FavWord(0, "brave")) }
        val list = launchLoaded().homeBinding().recycleViewWordList
        list.row("apple")!!.performClick()
        val dialog = openedDialog()
        // The values follow DETAIL_FIELDS in order: word, translation, IPA, type, synonym, antonym
        // and example.
        assertEquals(listOf("apple", "a round fruit with red or green skin", "/ˈæp.əl/", "noun", "pome", "vegetable", "She ate an apple after lunch."),
            DETAIL_FIELDS.map { dialog.findViewById<TextView>(it).text.toString() })
        assertTrue(dialog.findViewById<View>(R.id.unfavorite_icon).isShown())
        assertFalse(dialog.findViewById<View>(R.id.favorite_icon).isShown())
        // Tapping a row writes the word to the HistoryWord table.
        assertEquals(listOf("apple"), storedWords("HistoryWord"))

        dialog.dismiss()
        list.row("brave")!!.performClick()
        val favourite = openedDialog()
        assertEquals("brave", favourite.findViewById<TextView>(R.id.tv_word).text.toString())
        assertTrue(favourite.findViewById<View>(R.id.favorite_icon).isShown())
        assertFalse(favourite.findViewById<View>(R.id.unfavorite_icon).isShown())
    }

    @Test
    fun favouriteAndUnfavouriteFromARowAndFromTheDialog() {
        val list = launchLoaded().homeBinding().recycleViewWordList
        val apple = list.row("apple")!!
        apple.findViewById<View>(R.id.unfavorite_icon).performClick()
        // checkFavorite counts the FavWord rows for the word, so one tap gives 1.
        settleOrFail { offMain { dao.checkFavorite("apple") } == 1 }
        // The same row view switches to the filled icon without being looked up again.
        assertTrue(apple.findViewById<View>(R.id.favorite_icon).isShown())
        list.row("apple")!!.findViewById<View>(R.id.favorite_icon).performClick()
        settleOrFail { offMain { dao.checkFavorite("apple") } == 0 }
        // The row is looked up again on each poll because rebinding can put the word in another
        // child view.
        settleOrFail { list.row("apple")!!.findViewById<View>(R.id.unfavorite_icon).isShown() }

        list.row("brave")!!.performClick()
        val dialog = openedDialog()
        dialog.findViewById<View>(R.id.unfavorite_icon).performClick()
        settleOrFail { offMain { dao.checkFavorite("brave") } == 1 }
        assertTrue(dialog.findViewById<View>(R.id.favorite_icon).isShown())
        // Favouriting in the dialog also updates the row on the list behind it.
        settleOrFail { list.row("brave")!!.findViewById<View>(R.id.favorite_icon).isShown() }
        dialog.findViewById<View>(R.id.favorite_icon).performClick()
        settleOrFail { offMain { dao.checkFavorite("brave") } == 0 }
        assertTrue(dialog.findViewById<View>(R.id.unfavorite_icon).isShown())
        settleOrFail { list.row("brave")!!.findViewById<View>(R.id.unfavorite_icon).isShown() }
    }

    @Test
    fun voiceIconsSpeakTheWord() {
        val list = launchLoaded().homeBinding().recycleViewWordList
        list.row("apple")!!.findViewById<View>(R.id.voice_icon).performClick()
        // spoken reads the last text given to the most recently created TextToSpeech.
        assertEquals("apple", spoken())
        list.row("brave")!!.performClick()
        openedDialog().findViewById<View>(R.id.voice_icon).performClick()
        assertEquals("brave", spoken())
    }
}

/**
 * The dialog's text views in the order that the detail test's expected values use.
 */
val DETAIL_FIELDS = listOf(R.id.tv_word, R.id.tv_translation, R.id.tv_ipa, R.id.tv_type, R.id.tv_synonym, R.id.tv_antonym, R.id.tv_example)

/** Waits for the word detail dialog that a tap opens. */
fun openedDialog(): android.app.Dialog {
    // The wait needs the latest dialog to be showing, so a dismissed earlier dialog does not
    // count.
    settleOrFail { ShadowDialog.getLatestDialog()?.isShowing == true }
    return ShadowDialog.getLatestDialog()
}

/**
 * The cast fails if no TextToSpeech has been created yet.
 */
fun spoken(): String? = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance() as TextToSpeech).lastSpokenText
