/*
 * Builds and sets up MainActivity, takes the home binding from screen(), and waits through settle
 * until the screen has settled. It then prints the screen's state and one line per visible row.
 * main runs this class through JUnit and turns the result into the exit code.
 */
package com.syrevel.dictionary

import android.view.View
import com.google.firebase.database.FirebaseDatabase
import com.syrevel.dictionary.databinding.HomeFragmentBinding
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlin.system.exitProcess

/**
 * Starts MainActivity in Robolectric, the host here, as a user starts the app, lets the first
 * screen settle and prints what it shows. Not part of the tests: README's start command runs it.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The cast throws unless the first screen is home, which MainActivity shows on a first
        // start.
        val binding = activity.screen().getBinding() as HomeFragmentBinding
        val list = binding.recycleViewWordList
        settle {
            // Done when the error layout shows, or when the splash is gone and the list has at
            // least one row.
            binding.splashLyt.errorLyt.isShown() ||
                (!binding.splashLyt.splashLayout.isShown() && (list.adapter?.itemCount ?: 0) > 0)
        }
        println("screen: " + activity.screen().javaClass.simpleName)
        println("splash shown: " + binding.splashLyt.splashLayout.isShown())
        println("error layout shown: " + binding.splashLyt.errorLyt.isShown())
        // Throws if the activity has no framework action bar.
        println("action bar shown: " + activity.actionBar!!.isShowing)
        println("words listed: " + (list.adapter?.itemCount ?: 0))
        // Throws if the binding has no view model; a null list prints as empty.
        println("  " + binding.viewModel!!.dataList.value.orEmpty().joinToString(", ") { it.word.toString() })
        println("rows on screen:")
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            // Each row must have all four ids, or reading the text fails.
            val texts = listOf(R.id.text_view_wordlist, R.id.word_translation, R.id.text_view_word_type, R.id.text_view_another_word)
                .map { row.findViewById<android.widget.TextView>(it).text }
            // isShown is true only when the icon and all its ancestors are visible.
            val favorite = row.findViewById<View>(R.id.favorite_icon).isShown()
            println("  " + texts.joinToString(" | ") + (if (favorite) "  [favourite]" else ""))
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // An optional first argument is stored as the system property named by
            // FirebaseDatabase.FILE_PROPERTY.
            args.firstOrNull()?.let { System.setProperty(FirebaseDatabase.FILE_PROPERTY, it) }
            val result = JUnitCore.runClasses(AppLauncher::class.java)
            result.failures.forEach { println(it.trace) }
            // Exits with 0 on success and 1 otherwise, after printing each failure's trace.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
