/*
 * Shows a login prompt that cannot be cancelled, then after 500 ms on the main thread asks
 * LoginManager to start a login. The activity stays registered as a LoginManager listener until it
 * is destroyed. The dialog's only button relaunches the app's main screen in a fresh task and
 * closes this activity.
 */
package com.torsazo.mwf.account

import account2.DialogStyles
import account2.StringResources
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import common.AppContext
import common.MainThreadHandler
import locator.ServiceLocator
import logging.AppLogger
import login.LoginManager

/**
 * Shows a non-cancelable dialog asking the user to log in.
 */
class GlobalDialogActivity() : AppCompatActivity() {

    private var dialog: AlertDialog? = null
    private var loginManager: LoginManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showLoginDialog()
        AppLogger.info("GoogleLoginManager","GlobalDialogActivity onCreate");
        loginManager = ServiceLocator.getSingleton().getInstance(
            LoginManager::class.java
        )
        if (loginManager != null) {
            loginManager!!.addListener(this);
        }
        MainThreadHandler.get().postDelayed({ loginManager?.requestLogin() }, 500);
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the dialog window from outliving the activity.
        if (dialog != null) {
            dialog!!.dismiss()
        }
        if (loginManager != null) {
            loginManager!!.removeListener(this);
        }
    }

    private fun showLoginDialog() {
        dialog = MaterialAlertDialogBuilder(this@GlobalDialogActivity, DialogStyles.MAlertDialog)
            .setTitle(StringResources.please_login_title)
            .setMessage(StringResources.please_login_msg)
            .setCancelable(false)
            .setPositiveButton(StringResources.please_login_btn) { _, _ -> navigateToMain() }
            .show()
    }

    /**
     * The intent is limited to this package and started from the application context, so
     * FLAG_ACTIVITY_NEW_TASK is required, and CLEAR_TASK removes the existing task first.
     */
    private fun navigateToMain() {
        val intent = Intent("magicface.MAIN")
        intent.putExtra("enter_from", 2)
        intent.addCategory("android.intent.category.DEFAULT")
        intent.setPackage(packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        AppContext.getContext().startActivity(intent)
        finish()
    }
}
