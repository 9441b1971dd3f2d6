package com.syrevel.dictionary

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.FirebaseDatabase
import com.syrevel.dictionary.app_data.WordDao
import com.syrevel.dictionary.app_data.WordDatabase
import com.syrevel.dictionary.common.BaseFragment
import com.syrevel.dictionary.databinding.HomeFragmentBinding
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.Executors

/** Runs the main looper until [condition] holds, while the IO and Room threads do their work. */
fun settle(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Advances the main looper's clock by 20 ms so posted and delayed work runs. The sleep
        // lets other threads progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return true
        // Checked after the condition, so a condition that holds on the last pass still succeeds.
        if (System.currentTimeMillis() > end) return false
        Thread.sleep(10)
    }
}

fun settleOrFail(condition: () -> Boolean) {
    if (!settle(condition = condition)) throw AssertionError("the app did not reach the expected state")
}

/** The screen that MainActivity shows now. */
fun FragmentActivity.screen(): BaseFragment =
    supportFragmentManager.findFragmentById(R.id.fragment_container) as BaseFragment

/**
 * One thread, so offMain blocks run in the order they are submitted.
 */
private val worker = Executors.newSingleThreadExecutor()

/** Room refuses queries on the main thread, which is the test's thread. */
fun <T> offMain(block: () -> T): T = worker.submit(block).get()

/**
 * The database and the view-model factory are one instance per process, but Robolectric gives each
 * test a new Application in the same process: drop the previous test's.
 */
fun forgetProcessState() {
    // Private static fields are reached by reflection, so renaming INSTANCE or sInstance breaks
    // every test.
    val database = WordDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
    (database.get(null) as WordDatabase?)?.close()
    database.set(null, null)
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
}

/**
 * setup() creates, starts, resumes and shows the activity, so the first screen is attached on
 * return.
 */
fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

fun MainActivity.homeBinding(): HomeFragmentBinding = screen().getBinding() as HomeFragmentBinding

fun RecyclerView.count(): Int = adapter?.itemCount ?: 0

/** The laid-out row that shows [word], if any. */
fun RecyclerView.row(word: String): View? = (0 until childCount).map { getChildAt(it) }
    .firstOrNull { it.findViewById<TextView>(R.id.text_view_wordlist).text.toString() == word }

/** The words listed in the laid-out rows, top to bottom. */
fun RecyclerView.shownWords(): List<String> = (0 until childCount)
    .map { getChildAt(it).findViewById<TextView>(R.id.text_view_wordlist).text.toString() }

/** The words stored in one of the database's tables. */
fun storedWords(table: String): List<String> = offMain {
    WordDatabase.getInstance(null).openHelper.readableDatabase.query("SELECT word FROM $table").use { cursor ->
        generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList()
    }
}

/** Each test starts the app on a new device: new app data, a new database, the sample words. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected val app: Application get() = RuntimeEnvironment.getApplication()

    protected val dao: WordDao get() = WordDatabase.getInstance(app).wordDao()

    @Before
    fun freshStore() {
        forgetProcessState()
    }

    @After
    fun restoreWordFile() {
        // Tests point the property at other files; restoring it lets the next test load the sample
        // words.
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, WORD_FILE)
    }

    /** Starts the app and waits until Home lists every sample word. */
    protected fun launchLoaded(): MainActivity {
        val activity = launch()
        // childCount is checked as well as count, since the adapter may hold the 13 words before
        // any row is laid out.
        settleOrFail { activity.homeBinding().recycleViewWordList.childCount > 0 && activity.homeBinding().recycleViewWordList.count() == 13 }
        return activity
    }

    companion object {
        /**
         * Read once when the class loads, before any test changes the property.
         */
        val WORD_FILE: String = System.getProperty(FirebaseDatabase.FILE_PROPERTY)
    }
}
