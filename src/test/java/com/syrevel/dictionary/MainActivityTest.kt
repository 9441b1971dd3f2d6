/*
 * Checks MainActivity's action bar navigation: each menu item must show its fragment in the
 * container. The activity's clear button is shown only on Favourites and History. The About text
 * and a banner request on the three list screens are also checked. Every test starts from a loaded
 * Home.
 */
package com.syrevel.dictionary

import com.google.android.gms.ads.AdView
import com.syrevel.dictionary.databinding.AboutUsFragmentLayoutBinding
import com.syrevel.dictionary.ui.view.AboutUsFragment
import com.syrevel.dictionary.ui.view.FavoriteFragment
import com.syrevel.dictionary.ui.view.HistoryFragment
import com.syrevel.dictionary.ui.view.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MainActivityTest : AppTest() {

    /**
     * clickMenuItem returns true only when the activity handles the item. The always-true settle
     * runs the main looper once, so the fragment transaction commits before the checks.
     */
    private fun MainActivity.choose(itemId: Int) {
        assertTrue(shadowOf(this).clickMenuItem(itemId))
        settleOrFail { true }
    }

    private fun MainActivity.clearShown() = findViewById<android.view.View>(R.id.clear_button).isShown()

    @Test
    fun theActionBarMovesBetweenTheFourScreensAndTheClearButtonShowsOnlyOnFavouritesAndHistory() {
        val activity = launchLoaded()
        assertTrue(activity.screen() is HomeFragment)
        assertFalse(activity.clearShown())
        // Each triple holds a menu item, the fragment class it must show and whether the clear
        // button is visible. Each step starts from the screen the previous step left.
        val moves = listOf(
            Triple(R.id.action_favorite, FavoriteFragment::class.java, true),
            Triple(R.id.action_history, HistoryFragment::class.java, true),
            Triple(R.id.action_about, AboutUsFragment::class.java, false),
            Triple(R.id.action_home, HomeFragment::class.java, false)
        )
        for ((itemId, screen, clearShown) in moves) {
            activity.choose(itemId)
            assertEquals(screen, activity.screen().javaClass)
            assertEquals(clearShown, activity.clearShown())
        }
    }

    @Test
    fun aboutScreenShowsItsText() {
        val activity = launchLoaded()
        activity.choose(R.id.action_about)
        val binding = activity.screen().getBinding() as AboutUsFragmentLayoutBinding
        // The About screen puts the about_us string on its button.
        assertEquals(activity.getString(R.string.about_us), binding.button.text.toString())
        assertTrue(binding.button.isShown())
    }

    @Test
    fun aBannerIsRequestedOnHomeFavouritesAndHistory() {
        val activity = launchLoaded()
        for (itemId in listOf(R.id.action_home, R.id.action_favorite, R.id.action_history)) {
            activity.choose(itemId)
            // isLoading becomes true once loadAd has been called on the AdView, so this proves
            // that each screen requested a banner.
            assertTrue(activity.screen().requireView().findViewById<AdView>(R.id.adView).isLoading)
        }
    }
}
