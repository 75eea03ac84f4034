/*
 * Hosts the account screens in one navigation host. Each incoming intent picks the start
 * destination of the nav_account graph from its extra_entry_type, in some flows passing that type
 * on as a start argument. It also keeps an optional follow_intent to launch later. The app bar
 * configuration is rebuilt from whichever graph was set, and up navigation and activity results go
 * through the navigation host. While login is enabled, the activity is registered with
 * LoginManager from onCreate to onDestroy.
 */
package com.torsazo.mwf.account

import account2.BaseAccountHomeActivity
import account2.LayoutIds
import account2.NavIds
import account2.ResourceIds
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.navigation.NavInflater
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import locator.ServiceLocator
import logging.AppLogger
import login.LoginManager

class AccountHomeActivity : BaseAccountHomeActivity() {
    private lateinit var loginManager: LoginManager
    /**
     * Holds the follow_intent extra of the latest handled intent; it is null when that extra is
     * absent.
     */
    private var followIntent: Intent? = null

    /**
     * Built at the end of handleIntent, so it always matches the start destination of the current
     * graph.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun getLayoutResId(): Int {
        return LayoutIds.activity_account_home
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLogger.debug(TAG, "onCreate")
        loginManager = ServiceLocator.getSingleton().getInstance(LoginManager::class.java)
        handleIntent(intent)
        // Removal in onDestroy uses the same isLoginEnabled check, so registration and removal
        // stay paired only while that check gives the same answer both times.
        if (loginManager.isLoginEnabled()) {
            loginManager.addListener(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (loginManager.isLoginEnabled()) {
            loginManager.removeListener(this)
        }
    }

    /**
     * A new intent runs handleIntent again. This sets a fresh graph, which resets the back stack
     * to the new start destination, and replaces followIntent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = Navigation.findNavController(this, ResourceIds.accountMainContent)

        // Up goes to the nav controller first; when it cannot go up, the fallback listener returns
        // false and the activity's own up handling decides.
        return (NavigationUI.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded through the navigation host's child fragments, because the
        // destination fragments are not children of the activity's own fragment manager.
        val navHostFragment = supportFragmentManager
            .findFragmentById(ResourceIds.accountMainContent) as NavHostFragment
        val fragments: List<Fragment> = navHostFragment.childFragmentManager.fragments
        if (!fragments.isEmpty()) {
            // Only first level fragments will receive the result.
            fragments[0].onActivityResult(requestCode, resultCode, data)
        } else {
            AppLogger.debug(TAG, "onActivityResult can not find content_frame fragment.")
        }
    }

    companion object{
        private const val TAG = "AccountHomeActivity"
    }

    private fun handleIntent(intent: Intent?) {
        // With no intent there is no flow to show, so the activity reports cancellation and
        // closes.
        if (intent == null) {
            AppLogger.debug(TAG, "No intent extra specific, nothing to do.")
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        var entryType = intent.getStringExtra("extra_entry_type")
        // A missing or empty entry type means the plain login flow; for example, an intent
        // carrying only follow_intent opens loginFragment.
        if (TextUtils.isEmpty(entryType)) {
            entryType = "type_login"
        }
        followIntent = intent.getParcelableExtra("follow_intent")
        val navFragment = supportFragmentManager.findFragmentById(ResourceIds.accountMainContent) as NavHostFragment
        val navController = navFragment.navController
        val navInflater: NavInflater = navController.navInflater
        val args = Bundle()
        // Every branch inflates nav_account and changes only the start destination. The sign-up,
        // bind, reset, set-password, rebind and style flows also pass extra_entry_type as a start
        // argument, so a shared start fragment knows its flow. Unknown types behave like
        // type_login.
        when (entryType) {
            "type_login" -> {
                val navGraph = navInflater.inflate(NavIds.nav_account)
                navGraph.setStartDestination(ResourceIds.loginFragment)
                navController.graph = navGraph
            }

            "type_login_cn" -> {
                val navGraph = navInflater.inflate(NavIds.nav_account)
                navGraph.setStartDestination(ResourceIds.loginCnFragment)
                navController.graph = navGraph
            }

            "type_sign_up", "type_bind_account", "type_reset_pwd" -> {
                args.putString("extra_entry_type", entryType)
                val navGraph = navInflater.inflate(NavIds.nav_account)
                navGraph.setStartDestination(ResourceIds.inputAccountFragment)
                navController.setGraph(navGraph, args)
            }

            "type_set_pwd" -> {
                args.putString("extra_entry_type", entryType)
                val navGraph = navInflater.inflate(NavIds.nav_account)
                navGraph.setStartDestination(ResourceIds.setPasswordFragment)
                navController.setGraph(navGraph, args)
            }

            "type_rebind_account" -> {
                args.putString("extra_entry_type", entryType)
                val navGraph = navInflater.inflate(NavIds.nav_account)
                navGraph.setStartDestination(ResourceIds.oldAccountFragment)
                navController.setGraph(navGraph, args)
            }

            "type_style" -> {
                args.putString("extra_entry_type", entryType)
                val navGraph = navInflater.inflate(NavIds.nav_account)
                navGraph.setStartDestination(ResourceIds.pickWatchFaceStyleFragment)
                navController.setGraph(navGraph, args)
            }

            "type_profile" -> {
                val navGraph = navInflater.inflate(NavIds.nav_account)
                navGraph.setStartDestination(ResourceIds.profileFragment)
                navController.graph = navGraph
            }

            else -> {
                val navGraph = navInflater.inflate(NavIds.nav_account)
                navGraph.setStartDestination(ResourceIds.loginFragment)
                navController.graph = navGraph
            }
        }
        val navGraph = navController.graph
        // The graph's start destination becomes the only top-level destination, so no up arrow is
        // shown there.
        appBarConfiguration = AppBarConfiguration.Builder(navGraph)
            .setDrawerLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
    }

    /**
     * Starts the saved follow intent if one was passed with the latest intent; otherwise does
     * nothing.
     */
    fun launchFollowIntent() {
        if (followIntent != null) {
            startActivity(followIntent)
        }
    }
}
