/*
 * Hosts one fragment container and an options menu. A first start puts HomeFragment in the
 * container, and each known menu item replaces it with a new instance of its screen.
 */
package com.syrevel.dictionary

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.syrevel.dictionary.ui.view.AboutUsFragment
import com.syrevel.dictionary.ui.view.FavoriteFragment
import com.syrevel.dictionary.ui.view.HistoryFragment
import com.syrevel.dictionary.ui.view.HomeFragment

class MainActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // A non-null bundle means the fragment manager is restoring the fragment that was shown,
        // so home is put in only on a first start.
        if (savedInstanceState == null) {
            showFragment(HomeFragment())
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each matching item builds a new fragment, even when that screen is already showing.
        when (item.itemId) {
            R.id.action_home -> showFragment(HomeFragment())
            R.id.action_favorite -> showFragment(FavoriteFragment())
            R.id.action_history -> showFragment(HistoryFragment())
            R.id.action_about -> showFragment(AboutUsFragment())
            else -> return super.onOptionsItemSelected(item)
        }
        // Returning true marks the item as handled.
        return true
    }

    private fun showFragment(fragment: Fragment) {
        // replace swaps out whatever the container holds, and with no back stack entry Back leaves
        // the activity instead of returning to the previous screen.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }
}
