/*
 * Acts as the launch screen and gates entry to the home screen on the privacy agreement. When the
 * agreement was accepted before, it goes straight home. Otherwise it shows the agreement dialog.
 * Disagreeing opens a confirm dialog, whose confirm reopens the agreement and whose cancel closes
 * the app, so the user either agrees or leaves. Agreeing stores the flag, runs the app's deferred
 * initialization and then navigates home.
 */
package com.torsazo.mwf.splash

import settings.AccountSettings
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.torsazo.mwf.MagicPhoneCnApp
import com.torsazo.mwf.main.HomeActivity
import com.torsazo.mwf.magicfaces.cn.R
import common.DeviceInfo as SdkMode
import dialog.ConfirmDialog
import dialog.PrivacyAgreementDialog
import logging.AppLogger
import wear.WearSdk
import app.wear.WearStatus
import java.util.Locale

@SuppressLint("CustomSplashScreen")
class SplashActivity: AppCompatActivity(), PrivacyAgreementDialog.Callback, ConfirmDialog.Callback {
    /**
     * Both dialogs are created only when the agreement is missing. On the already-agreed path they
     * stay null, and the safe calls in the callbacks do nothing.
     */
    private var agreementDialog: PrivacyAgreementDialog? = null
    private var permissionDialog: ConfirmDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLogger.info(TAG, "onCreate")
        WearSdk.start(this)
        setContentView(R.layout.activity_splash)
        checkAgreement()
    }

    override fun onConfirm() {
        agreementDialog?.show()
    }

    override fun onCancel() {
        finish()
    }

    /**
     * The agreed flag is saved first, so the next launch skips both dialogs. The init calls
     * follow, all before HomeActivity starts.
     */
    override fun onAgree() {
        val application = application as MagicPhoneCnApp
        WearStatus.setAgreed(true)
        SdkMode.setMode(2)
        MagicPhoneCnApp.initAccount(application)
        MagicPhoneCnApp.initAnalytics(application)
        MagicPhoneCnApp.initPlaceholder(application)
        MagicPhoneCnApp.initSdkService(application)
        MagicPhoneCnApp.initDeviceManager(application)
        navigateToHome()
    }

    override fun onDisagree() {
        permissionDialog?.show()
    }

    private fun navigateToHome() {
        // Fills in a country only when none is stored. It uses the English display name of the
        // default locale, so Locale.US gives "United States" whatever the UI language is.
        if (TextUtils.isEmpty(AccountSettings.getCountry())) {
            val locale = Locale.getDefault()
            AccountSettings.setCountry(locale.getDisplayCountry(Locale.ENGLISH))
        }
        val homeIntent = Intent(this, HomeActivity::class.java)
        startActivity(homeIntent)
        // Finishing here removes the splash screen from the back stack, so pressing back on the
        // home screen does not return to it.
        finish()
    }

    private fun checkAgreement() {
        if (!WearStatus.isAgreed()) {
            agreementDialog = PrivacyAgreementDialog(this, this)
            permissionDialog = ConfirmDialog(this, this)
            agreementDialog?.show()
            return
        }
        navigateToHome()
    }

    companion object {
        private const val TAG:String = "SplashActivity"
    }
}
