/*
 * Hosts the settings navigation graph in the settingContainer NavHostFragment and sends the action
 * bar Up button through that controller, falling back to the activity's default handling.
 */
package com.torsazo.mwf.setting

import android.os.Bundle
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import app.setting.hilt.HiltSettingActivity
import com.torsazo.mwf.common.phone.R

/**
 * 设置页面
 */
class SettingActivity : HiltSettingActivity() {
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        val navController =
            (supportFragmentManager.findFragmentById(R.id.settingContainer) as NavHostFragment).navController
        // Setting the graph in code gives the controller nav_setting on each creation of the
        // activity.
        val navGrph = navController.navInflater.inflate(R.navigation.nav_setting)
        navController.graph = navGrph
        // No openable layout is used. The fallback returns false, so when the controller cannot go
        // up, the decision passes to super.onSupportNavigateUp.
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
    }

    fun getLayoutId(): Int = R.layout.activity_setting

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.settingContainer)
        // Relies on appBarConfiguration, which is set in onCreate, so this must not run before
        // onCreate.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

}
