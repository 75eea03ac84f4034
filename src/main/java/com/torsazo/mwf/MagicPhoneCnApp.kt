/*
 * Sets up each app process. onCreate first initializes the shared context and turns logging off.
 * On a wear device, analytics is then set up in every process, while the rest runs only in the
 * main process. That rest sets feature flags and, on wear, sets up account login, the SDK service
 * and the device manager. It then registers for account changes, runs app setup and the launch OTA
 * check, and applies the saved night mode. Last, it posts the deferred service and
 * activity-monitor registration to WorkerHandler. Account login and logout become local broadcasts
 * and analytics user-id updates.
 */
package com.torsazo.mwf

import analytics.Analytics as AnalyticsTracker
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatDelegate
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.component2.BaseApp
import app.component2.ChannelProvider
import app.wear.WearStatus
import com.torsazo.mwf.account.AccountConstant
import com.torsazo.mwf.account.data.AccountManager
import com.tencent.vasdolly.helper.ChannelReaderUtil
import common.AppContext
import common.DeviceInfo
import common.WorkerHandler
import config.FeatureFlags
import device.DeviceManager
import lifecycle.ActivityMonitor
import app.ota.OtaUpdateManager
import locator.ServiceLocator
import logging.AppLogger
import login.LoginManager
import registry.ServiceInjector
import registry.ServiceRegistry
import sdk.SdkService
import settings.AccountSettings
import setup.AppSetup

class MagicPhoneCnApp : BaseApp(), AccountManager.AccountChangeListener {

    /**
     * Sets fixed release flags: debug and strict mode off, plus the version name and code.
     * initAnalytics gives the crash handler the same version pair, so both places must change
     * together.
     */
    protected fun configureSdk() {
        FeatureFlags.setDebugMode(false)
        FeatureFlags.setStrictMode(false)
        FeatureFlags.setVersionName("1.2.6-272")
        FeatureFlags.setVersionCode(10260272)
    }

    /**
     * Only queues initDeferred on WorkerHandler and returns at once, so onCreate does not wait for
     * service registration or activity monitoring.
     */
    fun scheduleDeferredInit(app: MagicPhoneCnApp, isWear: Boolean) {
        WorkerHandler.get().post(Runnable {
            initDeferred()
        })
    }

    /**
     * The service injector is registered before lifecycle monitoring starts, in the same posted
     * task.
     */
    private fun initDeferred() {
        ServiceRegistry.register(ServiceInjector())
        initLifecycle()
    }

    /**
     * The attached listener only logs foreground and background transitions.
     */
    fun initLifecycle() {
        ActivityMonitor.register(this)
        val monitor = ActivityMonitor.getInstance()
        monitor.addListener(ActivityLifecycleListener())
    }

    override fun onCreate() {
        super.onCreate()
        AppContext.init(this)
        AppLogger.setEnabled(false)
        // WearStatus is read once and used both for the per-process analytics setup and for the
        // main-process wear setup below.
        val isWear = WearStatus.isWear()
        if (isWear) {
            DeviceInfo.setMode(2)
            // This call comes before the process check, so on wear analytics is set up in every
            // process of the app, not only the main one.
            initAnalytics(this)
        }
        AppLogger.logArgs(TAG, "isMainProcess：%s", isMainProcess(this))
        // Secondary processes stop here, so account listening, setup, OTA checks and deferred init
        // happen only in the main process.
        if (!isMainProcess(this)) {
            return
        }
        configureSdk()
        if (isWear) {
            initAccount(this)
            initSdkService(this)
            initDeviceManager(this)
            initPlaceholder(this)
        }

        val accountManager = AccountManager.getInstance()
        accountManager.addListener(this)

        AppSetup.init(this)
        OtaUpdateManager.registerLaunchCheck()
        AppCompatDelegate.setDefaultNightMode(AccountSettings.nightMode())
        scheduleDeferredInit(this, isWear)
    }

    override fun onCancel() {
        AppLogger.log(TAG, "onCancel")
    }

    /**
     * Logout and forced logout send the local broadcast action.LOGOUT and clear the analytics user
     * id and the timeshow_gender property. Login sends action.LOGIN and sets both values from
     * AccountSettings. Any other event is ignored, and local broadcasts reach only receivers in
     * this process.
     */
    override fun onAccountChanged(
        event: AccountManager.AccountChangeEvent,
        reason: AccountManager.ChangeReason?
    ) {
        if (event == AccountManager.AccountChangeEvent.OnLogout ||
            event == AccountManager.AccountChangeEvent.OnForceLogout
        ) {
            AppLogger.log(TAG, "onEvent ACTION_LOGOUT")
            val intent = Intent("action.LOGOUT")
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            AnalyticsTracker.getInstance().setUserId(null)
            AnalyticsTracker.getInstance().deleteUserProperty("timeshow_gender")
        } else if (event == AccountManager.AccountChangeEvent.OnLogin) {
            AppLogger.log(TAG, "onEvent ACTION_LOGIN")
            val intent = Intent("action.LOGIN")
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            AnalyticsTracker.getInstance().setUserId(AccountSettings.userId())
            AnalyticsTracker.getInstance().setUserProperty(
                "timeshow_gender",
                getString(AccountSettings.genderStringRes())
            )
        }
    }

    class ActivityLifecycleListener : ActivityMonitor.Listener {
        override fun onEnterForeground(activity: Activity?) {
            AppLogger.log(TAG, "onEnterForeground")
        }

        override fun onEnterBackground() {
            AppLogger.log(TAG, "onEnterBackground")
        }
    }

    companion object {
        private const val TAG = "MagicPhoneCnApp"

        /**
         * Gets the current process name from AppContext and reduces it to its suffix; the main
         * process yields an empty string.
         */
        fun getProcessNameSuffix(context: Context): String {
            val processName: String = AppContext.getCurrentProcessName(context)
            return AppContext.getCurrentProcessNameSuffix(processName)
        }

        // The main process has no suffix after the package name.
        private fun isMainProcess(context: Context): Boolean {
            val processNameSuffix = getProcessNameSuffix(context)
            return TextUtils.isEmpty(processNameSuffix)
        }

        fun initSdkService(context: Context) {
            SdkService.getInstance().init(context)
        }

        /**
         * Stores the package name and distribution channel for the account module. It then
         * configures the QQ and WeChat platforms on the shared LoginManager, and only after that
         * calls initialize.
         */
        fun initAccount(context: Context) {

            AccountConstant.setPackageName(context.packageName)
            AccountConstant.setChannel(ChannelProvider.getChannel(context))

            //微信、QQ登录。
            val mLoginManager =
                ServiceLocator.getSingleton().getInstance(LoginManager::class.java)
            mLoginManager.configurePlatform("qq", "YOUR_QQ_APP_ID", "")
            mLoginManager.configurePlatform("wechat", "YOUR_WECHAT_APP_ID", "")
            mLoginManager.initialize()
        }

        /**
         * Initializes analytics with the channel read from the APK and installs the crash handler.
         * It then restores the logged-in user and attaches the IMEI and a fixed module name as
         * default event parameters. If context is null, only the gender property is skipped; the
         * other calls still get the null context.
         */
        fun initAnalytics(context: Context?) {
            val analyticsTracker = AnalyticsTracker.getInstance()
            //读取渠道编号。
            val channel = ChannelReaderUtil.getChannel(context)
            AppLogger.logf(TAG, "channel:%s", channel)
            analyticsTracker.init(context, null, channel)
            analyticsTracker.initCrashHandler(context, 10260272, "1.2.6-272")
            val getuserId = AccountSettings.userId()
            // An empty or missing stored user id means nobody is logged in, so no user identity or
            // gender is set.
            if (!TextUtils.isEmpty(getuserId)) {
                analyticsTracker.setUserId(getuserId)
                context?.let {
                    analyticsTracker.setUserProperty(
                        "timeshow_gender",
                        context.getString(AccountSettings.genderStringRes())
                    )
                }
            }

            val bundle = Bundle()
            bundle.putString("imei", DeviceInfo.getImei(context))
            bundle.putString("module", "timeshow")
            analyticsTracker.setDefaultEventParameters(bundle)
        }

        fun initDeviceManager(app: Application) {
            AppLogger.info(TAG, "initDeviceManager")
            DeviceManager(app)
        }

        fun initPlaceholder(context: Context) {}
    }
}
