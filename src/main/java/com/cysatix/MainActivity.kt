/*
 * Hosts the navigation graph under a bottom bar and the action bar, and gives its view models the
 * app component's factory. The nav controller is looked up from navHostFragment on every use, so
 * it must not be read before setContentView has put that fragment in place.
 */
package com.cysatix

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : AppCompatActivity() {

    private val navController
        get() = (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // These four destinations count as top-level, so the action bar shows no Up arrow on any
        // of them.
        val tabs = setOf(R.id.homeFragment, R.id.recentFragment, R.id.profileFragment, R.id.helpFragment)
        setupActionBarWithNavController(navController, AppBarConfiguration(tabs))
        findViewById<BottomNavigationView>(R.id.bottomNavigation).setupWithNavController(navController)
    }

    /**
     * Falls back to the default Up handling when the nav controller has nothing to pop.
     */
    override fun onSupportNavigateUp(): Boolean = navController.navigateUp() || super.onSupportNavigateUp()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        (application as BaseApplication).appComponent.viewModelFactory

    /** Shows the signed-in student under the screen's title. */
    fun getMyData(name: String?, studId: String?) {
        supportActionBar?.subtitle = getString(R.string.student_line, name, studId)
    }
}
