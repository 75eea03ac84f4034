/*
 * Builds the settings screen. It shows the paired watch and its connection state, and shows or
 * hides rows depending on whether the overseas flag is set and whether an account name is stored.
 * Every row tap goes through one click handler to navigation, a browser page, a dialog or logout.
 * Watch state is read from the pairing pool during view setup, by a delayed timeout runnable
 * started on resume or on a tap of the no-device row, and by a local broadcast received while the
 * view exists. Theme and server choices use single-choice dialogs whose indices map to stored
 * modes, and logout callbacks are posted to the main thread before they touch the UI.
 */
package com.torsazo.mwf.setting

import app.jsbridge.isLoggedIn
import agreement.AgreementConfig
import analytics.Analytics
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.setting.hilt.HiltSettingFragment
import binding.SettingBinding
import com.torsazo.mwf.accountandsafety.AccountAndSafetyActivity
import com.torsazo.mwf.base.utils.fragmentViewBinding
import com.torsazo.mwf.browser.BrowserActivity
import com.torsazo.mwf.wear.WearNode
import com.torsazo.mwf.wear.WearPairingPool
import command.WearCommander
import config.FeatureFlags
import app.wear.ConnectUtil
import app.wear.WearStatus
import locator.ServiceLocator
import dialog.ConnectDialog
import logging.AppLogger
import login.LoginManager
import logout.LogoutManager
import notification.NotificationHelper
import resources.R
import settings.AccountSettings
import rx.subscriptions.CompositeSubscription
import tracking.ClickTracker
import common.AppContext
import common.MainThreadHandler
import common.ToastUtils

/**
 * The fragment is its own click listener, so every view registered in initViews lands in onClick
 * and is told apart there by its view id.
 */
class SettingFragment : HiltSettingFragment(R.layout.fragment_setting), View.OnClickListener {

    private val viewBindingDelegate = fragmentViewBinding(SettingBinding::bind)
    private val viewBinding by viewBindingDelegate
    /**
     * Copy of the pool's current node, overwritten on each status update, including with null when
     * the pool has no current node.
     */
    private var wearNode: WearNode? = null
    /**
     * Holds the showTips flag of the latest startDetecting call so the delayed runnable can pass
     * it on: true when detection starts from onResume, false when it starts from a tap on the
     * no-device row.
     */
    private var isDetecting = false

    /**
     * Cleared in onDestroyView.
     */
    private val compositeSubscription = CompositeSubscription()


    /**
     * Must be assigned before the device-info row is tapped, because reading a lateinit property
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var connectDialog: ConnectDialog

    /**
     * Reacts only to the status-changed action and reruns updateConnectedNode on the main handler.
     * It is registered in onViewCreated and unregistered in onDestroyView, so it is live only
     * while the view exists.
     */
    private val mConnectionStatusChangeReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action
                if (ACTION_CONNECTED_STATUS_CHANGED == action) {
                    MainThreadHandler.getHandler().post { updateConnectedNode() }
                }
            }
        }

    private val logoutListener: LogoutManager.LogoutListener = object : LogoutManager.LogoutListener {
        override fun onLogoutSuccess() {
            AppLogger.info(TAG, "onLogoutSuccess")
            // Every callback posts its work to the main handler, so toasts, the loading view and
            // finishing the activity run on the main thread whatever thread the logout manager
            // calls back on.
            MainThreadHandler.getHandler().post(Runnable {
                // 清空用户信息
                ServiceLocator.getSingleton().get(LoginManager::class.java).clearLoginState()

                // Login state is cleared before the activity finishes, so nothing that resumes
                // afterwards sees the old account.
                hideLoading()
                ToastUtils.showToast(R.string.logout_success)
                activity?.finish()
            })
        }

        override fun onLogoutFailure() {
            AppLogger.info(TAG, "onLogoutFailure")
            MainThreadHandler.getHandler().post(Runnable {
                hideLoading()
                ToastUtils.showToast(R.string.logout_fail)
            })
        }

        override fun onLogOutIng() {
            AppLogger.info(TAG, "onLogOutIng")
            MainThreadHandler.getHandler().post(Runnable {
                showLoading(getString(R.string.common_loading))
            })
        }
    }

    /**
     * The raw index is stored and read as is: 0, 1 and 2 are the indices of the server dialog, and
     * updateServerModeText labels them.
     */
    fun getServerMode(): Int = AgreementConfig.getServerMode()

    fun saveServerMode(mode: Int) {
        AgreementConfig.setServerMode(mode)
    }

    /**
     * Turns the stored AppCompat night mode into the theme dialog's index. For example, a stored
     * MODE_NIGHT_YES gives 2, so the third item is preselected; follow-system or any other value
     * gives 0.
     */
    fun getThemeMode(): Int = when (AccountSettings.getThemeMode()) {
        AppCompatDelegate.MODE_NIGHT_NO -> 1
        AppCompatDelegate.MODE_NIGHT_YES -> 2
        else -> 0
    }

    /**
     * Inverse of getThemeMode. Picking index 1 stores and applies MODE_NIGHT_NO, and index 0 or
     * any unknown index falls back to following the system. The mode is saved before it is
     * applied, so a recreated activity reads the new value.
     */
    fun applyNightMode(mode: Int) {
        val target = when (mode) {
            1 -> AppCompatDelegate.MODE_NIGHT_NO
            2 -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
        AccountSettings.setThemeMode(target)
        AppCompatDelegate.setDefaultNightMode(target)
    }

    /**
     * Reports Bluetooth status, asks the commander to refresh, then schedules refreshRunnable 8000
     * ms later to read the result. The delayed run is cancelled in onPause, and before a manual
     * restart, by removing the same runnable instance.
     */
    fun startDetecting(showTips: Boolean) {
        isDetecting = showTips
        ConnectUtil.reportBluetoothStatus(showTips)
        WearCommander.getInstance(context).refresh()
        MainThreadHandler.getHandler().postDelayed(refreshRunnable, 8000)
    }

    // Runs when detection times out
    private val refreshRunnable = Runnable {
        // Passes on the stored flag, so the report after an onResume start carries true and the
        // report after a row tap carries false.
        ConnectUtil.reportConnectedNodes(isDetecting)
        refreshDevices()
    }

    /**
     * Hides the loading view first, ending the "detecting" state shown by a tap on the no-device
     * row. With zero connected watches it shows only the no-device row; otherwise it shows the
     * device row and the change button and fills in the node's status.
     */
    private fun refreshDevices() {
        hideLoading()
        if (WearPairingPool.getInstance().connectedCount == 0) {
            viewBinding.llHasDevice.visibility = View.GONE
            viewBinding.llHasNoDevice.visibility = View.VISIBLE
            viewBinding.changeDevice.visibility = View.GONE
        } else {
            viewBinding.llHasDevice.visibility = View.VISIBLE
            viewBinding.llHasNoDevice.visibility = View.GONE
            viewBinding.changeDevice.visibility = View.VISIBLE
            updateNodeStatus()
        }
    }

    /**
     * A lighter status update used by the broadcast receiver. It skips the connected-count check
     * and never reports a mismatch, only copying the node's name and connection flags into the
     * views.
     */
    private fun updateConnectedNode() {
        val node = WearPairingPool.getInstance().currentNode
        wearNode = node
        if (node != null) {
            viewBinding.deviceName.text = node.nodeName
            viewBinding.wearOsStatus.isSelected =
                node.connectionState == WearPairingPool.ConnectionState.Disconnected
            // In both status views, a selected state means "not connected".
            viewBinding.timeShowStatus.isSelected = !WearStatus.isWearConnected()
        }
    }

    /**
     * Each resume starts a detection round with tips shown and logs a page-show event.
     */
    override fun onResume() {
        super.onResume()
        startDetecting(true)
        trackEvent("setting_page", "page_show")
        // Re-reads the push state on every resume, for example after returning from the
        // notification settings opened from this screen.
        if (FeatureFlags.isOverseas()) {
            updatePushSwitch()
        }
    }

    /**
     * Views are set up before the receiver is registered, so a broadcast delivered right after
     * registration finds the bindings ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        val filter = IntentFilter()
        filter.addAction(ACTION_CONNECTED_STATUS_CHANGED)
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(mConnectionStatusChangeReceiver, filter)
    }

    /**
     * Registers the click listener on every row, then sets visibility: the two feature-flag
     * branches each choose their own set of rows, the account rows depend on a stored account
     * name, and the server switch row is always hidden here.
     */
    private fun initViews() {
        setTitle(getString(R.string.common_setting))
        refreshDevices()
        viewBinding.llHasNoDevice.setOnClickListener(this)
        viewBinding.changeDevice.setOnClickListener(this)
        viewBinding.llDeviceInfo.setOnClickListener(this)
        viewBinding.ivWatchSetting.setOnClickListener(this)
        viewBinding.llPermission.setOnClickListener(this)
        viewBinding.llAccountAndSafety.setOnClickListener(this)
        viewBinding.llJoinQqGroup.setOnClickListener(this)
        viewBinding.llJoinWhatsappGroup.setOnClickListener(this)
        viewBinding.llJoinTelegramGroup.setOnClickListener(this)
        viewBinding.llFaq.setOnClickListener(this)
        viewBinding.llShareInfo.setOnClickListener(this)
        viewBinding.llPrivacy.setOnClickListener(this)
        viewBinding.llUserAgreement.setOnClickListener(this)
        viewBinding.llTermsOfService.setOnClickListener(this)
        viewBinding.llNightMode.setOnClickListener(this)
        viewBinding.llThirdSdk.setOnClickListener(this)
        viewBinding.llMsgNotification.setOnClickListener(this)
        viewBinding.logout.setOnClickListener(this)
        viewBinding.llSwitchServer.setOnClickListener(this)
        viewBinding.llNotification.setOnClickListener(this)
        viewBinding.switchNotification.setOnClickListener(this)

        // 默认隐藏切换服务器
        viewBinding.llSwitchServer.visibility = View.GONE

        // Outside overseas builds, only the version and report rows get listeners, and the version
        // row shows updateVersionText's text. Overseas builds show a plain version label and the
        // push switch instead.
        if (!FeatureFlags.isOverseas()) {
            viewBinding.llVersion.setOnClickListener(this)
            viewBinding.llReport.setOnClickListener(this)
            updateVersionText()
            viewBinding.llMsgNotification.visibility = View.GONE
            viewBinding.llThirdSdk.visibility = View.VISIBLE
            viewBinding.llPermission.visibility = View.VISIBLE
            viewBinding.llNotification.visibility = View.GONE
            viewBinding.llJoinQqGroup.visibility = View.VISIBLE
            viewBinding.llReport.visibility = View.VISIBLE
            viewBinding.llJoinWhatsappGroup.visibility = View.GONE
            viewBinding.llJoinTelegramGroup.visibility = View.GONE
            viewBinding.llShareInfo.visibility = View.VISIBLE
            viewBinding.llUserAgreement.visibility = View.VISIBLE
            viewBinding.llTermsOfService.visibility = View.GONE
            viewBinding.llRecord.visibility = View.VISIBLE
        }else{
            viewBinding.versionValue.setText(
                getString(
                    R.string.version,
                    FeatureFlags.getVersionName()
                )
            )
            viewBinding.llMsgNotification.visibility = View.GONE
            viewBinding.llThirdSdk.visibility = View.GONE
            viewBinding.llPermission.visibility = View.GONE
            viewBinding.llNotification.visibility = View.VISIBLE
            updatePushSwitch()
            viewBinding.llJoinQqGroup.visibility = View.GONE
            viewBinding.llJoinWhatsappGroup.visibility = View.VISIBLE
            viewBinding.llJoinTelegramGroup.visibility = View.VISIBLE
            viewBinding.llShareInfo.visibility = View.GONE
            viewBinding.llUserAgreement.visibility = View.GONE
            viewBinding.llTermsOfService.visibility = View.VISIBLE
            viewBinding.llRecord.visibility = View.GONE
        }
        // With no stored account name, or a null one, there is nothing to manage or log out of, so
        // both account rows are hidden.
        if (AccountSettings.getAccountName().isNullOrEmpty()){
            viewBinding.llAccountAndSafety.visibility=View.GONE
            viewBinding.logout.visibility=View.GONE
        }else {
            viewBinding.llAccountAndSafety.visibility=View.VISIBLE
            viewBinding.logout.visibility=View.VISIBLE
        }
        updateThemeModeText()
    }


    /**
     * Fills in the device row from the pool's current node and nothing happens when that node is
     * null. When the node is disconnected but WearStatus still reports a connection, the
     * disconnection is reported and the status is shown as not connected. Otherwise the view just
     * follows WearStatus.
     */
    private fun updateNodeStatus() {
        val node = WearPairingPool.getInstance().currentNode
        wearNode = node
        if (node != null) {
            viewBinding.deviceName.text = node.nodeName
            val disconnected = node.connectionState == WearPairingPool.ConnectionState.Disconnected
            if (disconnected && WearStatus.isWearConnected()) {
                // 如果已断开，把断开状态同步上去。
                ConnectUtil.reportConnectedNodes(false)
                viewBinding.timeShowStatus.isSelected = true
            } else {
                viewBinding.timeShowStatus.isSelected = !WearStatus.isWearConnected()
            }
            viewBinding.wearOsStatus.isSelected = disconnected
            // Called for every non-null node, whatever its connection state.
            ConnectUtil.notifyDeviceDisconnected(node)
        }
    }

    /**
     * Index 0 maps to develop, 1 to test and 2 to online; any other stored value is labelled
     * develop.
     */
    private fun updateServerModeText() {
        val modeText = when (getServerMode()) {
            0 -> R.string.develop
            1 -> R.string.test
            2 -> R.string.online
            else -> R.string.develop
        }
        viewBinding.switchServerValue.setText(modeText)
    }

    /**
     * Labels the stored night mode: NO is normal, YES is dark, and any other value, including
     * follow-system, is labelled as following the system.
     */
    private fun updateThemeModeText() {
        val modeText = when (AccountSettings.getThemeMode()) {
            AppCompatDelegate.MODE_NIGHT_NO -> R.string.str_normal_mode
            AppCompatDelegate.MODE_NIGHT_YES -> R.string.str_dark_mode
            else -> R.string.str_night_mode_follow_system
        }
        viewBinding.nightModeValue.setText(modeText)
    }

    /**
     * An empty or null account id shows the version name in the plain color. Any non-empty id
     * replaces the version with the update-tip text in the other color.
     */
    fun updateVersionText() {

        if (TextUtils.isEmpty(ServiceLocator.getSingleton().get(LoginManager::class.java).getAccountId())) {
            viewBinding.versionValue.setText(
                getString(
                    R.string.version,
                     FeatureFlags.getVersionName()
                )
            )
            viewBinding.versionValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.gn40))
        } else {
            viewBinding.versionValue.setText(getString(R.string.about_ota_tips_text))
            viewBinding.versionValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_FF6363))
        }
    }

    /**
     * Sets the switch from the enabled state for the "push" key; the switch itself only opens
     * system settings when clicked.
     */
    private fun updatePushSwitch() {
        viewBinding.switchNotification.isChecked = NotificationHelper.isEnabled(requireContext(),"push")
    }

    /**
     * removeCallbacks drops every pending post of this runnable, so no timeout refresh touches the
     * views while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        MainThreadHandler.getHandler().removeCallbacks(refreshRunnable)
    }

    /**
     * LocalBroadcastManager.getInstance keys on the application context, so unregistering through
     * the app context reaches the same instance the receiver was registered with.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(AppContext.getAppContext())
            .unregisterReceiver(mConnectionStatusChangeReceiver)
        compositeSubscription.clear()
    }

    /**
     * Every click is tracked first, even one with a null view. A null view or an unmatched id then
     * falls through the when without any action.
     */
    override fun onClick(view: View?) {
        ClickTracker.track(view)
        when (view?.id) {
            R.id.tv_change_device -> {
                // The destination receives extra_from = 1 in its arguments.
                val bundle = Bundle().apply { putInt("extra_from", 1) }
                findNavController().navigate(
                    R.id.action_settingFrg_to_guideMyListFrg,
                    bundle
                )

            }
            R.id.ll_has_no_device -> {
                showLoading(getString(R.string.detecting))
                // Any pending timeout is removed before a new round starts, so only one
                // refreshRunnable is queued at a time.
                MainThreadHandler.getHandler().removeCallbacks(refreshRunnable)
                startDetecting(false)
            }
            R.id.ll_device_info -> {
                trackEvent("setting_page", "app_check_watch_click")
                connectDialog.showForMode(0)
            }
            R.id.iv_watch_setting -> {
                findNavController().navigate(
                    R.id.action_settingFrg_to_watchSettingFrg,
                )
            }
            // The row and the switch both open the system notification settings instead of
            // toggling anything here.
            R.id.ll_notification, R.id.switch_notification -> NotificationHelper.openSettings(requireActivity())
            R.id.ll_msg_notification -> {
                findNavController().navigate(
                    R.id.action_settingFrg_to_msgNotificationSettingFrg,
                )
            }
            R.id.ll_faq -> openUrl("https://help.example/aw/page/help-android.html")
            R.id.ll_share_info -> openUrl(AgreementConfig.getShareListUrl())
            R.id.ll_permission -> requireContext().startActivity(Intent("magicface.PERMISSION"))
            R.id.ll_account_and_safety -> AccountAndSafetyActivity.start(requireContext())

            R.id.ll_report -> findNavController().navigate(
                R.id.action_settingFrg_to_reportFrg,
            )

            // Overseas builds open the English privacy page; all other builds open the default
            // one.
            R.id.ll_privacy -> {
                if (FeatureFlags.isOverseas()){
                    openUrl(AgreementConfig.getPrivacyEnUrl())
                }else {
                    openUrl(AgreementConfig.getPrivacyUrl())
                }
            }

            R.id.ll_user_agreement -> openUrl(AgreementConfig.getUserAgreementUrl())
            R.id.ll_terms_of_service -> openUrl(AgreementConfig.getTosUrl())
            R.id.ll_join_qq_group -> openUrl("https://jq.qq.com/?_wv=1027&k=fNxCd2vT")
            R.id.ll_join_whatsapp_group -> openUrl("https://chat.whatsapp.com/ISZm5nnQ38kBTvIMAFIglS")
            R.id.ll_join_telegram_group -> openUrl("https://t.me/+UGIMoLuuycQzYzY1")
            R.id.ll_third_sdk -> openUrl(AgreementConfig.getSdkUrl())
            // The dialog preselects the item at getThemeMode's index, and a choice is handled in
            // onThemeModeSelected.
            R.id.ll_night_mode -> MaterialAlertDialogBuilder(requireContext(), R.style.MAlertDialog)
                .setTitle(R.string.str_label_night_mode)
                .setSingleChoiceItems(R.array.themeModes, getThemeMode()) { dialog, which ->
                    onThemeModeSelected(dialog, which)
                }
                .setCancelable(true)
                .show()
            R.id.ll_version -> {
                // Asks for an account refresh, then redraws the version text right away, using
                // whatever account id is present at that moment.
                ServiceLocator.getSingleton().get(LoginManager::class.java).refreshAccount()
                updateVersionText()
            }
            R.id.tv_logout -> {
                // The logout is prepared before the dialog is shown, so cancelling leaves that
                // preparation in place. Without a login only a toast is shown.
                if (isLoggedIn()) {
                    ServiceLocator.getSingleton().get(LoginManager::class.java).prepareLogout(activity)
                    MaterialAlertDialogBuilder(requireActivity(),R.style.MAlertDialog)
                        .setTitle(R.string.logout_account)
                        .setMessage(R.string.logout_account_dialog_content)
                        .setCancelable(true)
                        .setPositiveButton(R.string.common_confirm) { dialog, which -> onLogoutConfirmed(dialog, which) }
                        .setNegativeButton(R.string.common_cancel) { dialog, which -> onLogoutCancelled(dialog, which) }
                        .show()
                } else {
                    ToastUtils.showToast(R.string.account_not_login)
                }


            }

            // The chosen index is saved as the server mode unchanged, and the label is redrawn.
            R.id.ll_switch_server -> {
                MaterialAlertDialogBuilder(requireContext(), R.style.MAlertDialog)
                    .setTitle(R.string.server_title)
                    .setSingleChoiceItems(R.array.serverModes, getServerMode()) { dialog, which ->
                        onServerModeSelected(dialog, which)
                    }
                    .setCancelable(true)
                    .show()
            }

        }
    }

    /**
     * Only the confirm button starts the actual logout; the result arrives through logoutListener.
     */
    private fun onLogoutConfirmed(dailog: DialogInterface, which: Int) {
        logout()
    }

    /**
     * The dialog is dismissed on the first tap, so a single choice both applies the theme and
     * closes the dialog.
     */
    private fun onThemeModeSelected(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        applyNightMode(which)
        updateThemeModeText()
    }

    private fun onLogoutCancelled(dailog: DialogInterface, which: Int) {
    }

    /**
     * Like the theme dialog, one tap dismisses the dialog, stores the index and updates the label.
     */
    private fun onServerModeSelected(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        saveServerMode(which)
        updateServerModeText()
    }

    private fun logout() {
        LogoutManager.logout(logoutListener)
    }


    private fun openUrl(url: String) {
        BrowserActivity.start(requireContext(), url)
    }


    /**
     * Sends the event with a bundle holding only "current_path", set to p.
     */
    fun trackEvent(p: String, event: String) {
        val params = Bundle().apply {
            putString("current_path", p)
        }
        Analytics.getInstance().onEvent(event, params)
    }

    companion object {
        private const val TAG = "SettingFragment"
        /**
         * Senders must broadcast this exact action through LocalBroadcastManager for the receiver
         * to react.
         */
        private const val ACTION_CONNECTED_STATUS_CHANGED = "com.torsazo.mwf.action.CONNECTED_STATUS_CHANGED"
    }
}
