/*
 * Drives a push-notification toggle row that has three outcomes: asking to confirm turning push
 * off, turning push on directly, or sending the user to system notification settings when the
 * "push" channel is disabled. The click handler does not set the switch; updateSwitch recomputes
 * it from the channel check and PushManager's push state. Each change made through PushManager is
 * followed by a refresh posted 500 ms later on the root view, and onStop removes these posted
 * runnables. awaitingSettingsReturn carries state across the trip to system settings so that
 * onResume can finish enabling push.
 */
package com.torsazo.mwf.setting

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.setting.hilt.HiltMsgNotificationFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.igexin.sdk.PushManager
import com.torsazo.mwf.base.utils.viewBinding
import com.torsazo.mwf.common.phone.R
import com.torsazo.mwf.common.phone.databinding.FragmentMsgNotificationSettingBinding
import notification.NotificationHelper

class MsgNotificationSettingFragment : HiltMsgNotificationFragment(R.layout.fragment_msg_notification_setting) {

    private val viewBinding by viewBinding(FragmentMsgNotificationSettingBinding::bind)

    /**
     * Set only when the user is sent to notification settings, and cleared on the next onResume.
     */
    private var awaitingSettingsReturn: Boolean = false
    private var confirmDialog: AlertDialog? = null

    private val rowClickListener = View.OnClickListener {
        onSwitchClick(it)
    }

    /**
     * Held as fields so the same instances can be passed to removeCallbacks in onStop; a new
     * lambda each time could not be removed.
     */
    private val refreshAfterEnableRunnable = Runnable { refreshSwitchAfterEnable() }
    private val refreshAfterDisableRunnable = Runnable { refreshSwitchAfterDisable() }
    private val refreshAfterResumeRunnable = Runnable { refreshSwitchAfterResume() }

    private fun onSwitchClick(view: View) {
        // The state before the change decides the direction: a checked switch means the user is
        // turning push off.
        if (viewBinding.msgNotificationSwitch.isChecked) {
            // User wants to turn off -> Show confirmation dialog
            showTurnOffDialog()
        } else {
            // 打开开关
            if (isNotificationEnabled()) {
                // 已经有权限时 直接打开
                PushManager.getInstance().turnOnPush(requireContext())
                // The switch is read back after 500 ms rather than at once, so updateSwitch runs
                // after turnOnPush has been called.
                viewBinding.root.postDelayed(refreshAfterEnableRunnable, 500)
            } else {
                // 没权限时，跳转权限设置页面
                PushManager.getInstance().openNotification(requireContext())
                // 返回页面时在 onResume 中处理
                awaitingSettingsReturn = true
            }
        }
    }

    private fun refreshSwitchAfterEnable() {
        updateSwitch()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        val actionBarTitle =
            getString(R.string.message_notification_settings)
        setActionBarTitle(actionBarTitle)
        viewBinding.rlMsgNotification.setOnClickListener(rowClickListener)
    }

    private fun refreshSwitchAfterResume() {
        updateSwitch()
    }

    // 是否已开启推送
    private fun isPushTurnedOn(): Boolean = PushManager.getInstance().isPushTurnedOn(requireContext())

    // 是否有通知权限
    private fun isNotificationEnabled(): Boolean {
        val isEnabled = NotificationHelper.isChannelEnabled(
            requireContext(),
            "push"
        )
        return isEnabled
    }

    private fun updateSwitch() {
        // Both checks must pass: the channel on with push off gives false, and so does the channel
        // off with push on.
        val isNotificationEnabled = isNotificationEnabled() && isPushTurnedOn()
        viewBinding.msgNotificationSwitch.isChecked = isNotificationEnabled
    }

    private fun showTurnOffDialog() {
        // Stops repeated taps from stacking a second dialog.
        if (confirmDialog?.isShowing == true) {
            return
        }
        val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.MAlertDialog)
            .setTitle(R.string.close_notification_dialog_title)
            .setMessage(R.string.close_notification_dialog_des)
            .setCancelable(true)
            .setPositiveButton(R.string.close_notification_confirm, ::onConfirmTurnOff)
            .setNegativeButton(R.string.common_cancel, ::onCancelTurnOff)
            .create()
        dialog.show()
        // Kept so that onDestroyView can dismiss it.
        confirmDialog = dialog
    }

    private fun onConfirmTurnOff(di: DialogInterface, i: Int) {
        // 关闭推送
        PushManager.getInstance().turnOffPush(requireContext())
        // Same delayed read-back as when enabling; cancelling the dialog posts nothing and leaves
        // the switch as it was.
        viewBinding.root.postDelayed(refreshAfterDisableRunnable, 500)
    }

    private fun onCancelTurnOff(di: DialogInterface, i: Int) {
        // Do nothing
    }

    private fun refreshSwitchAfterDisable() {
        updateSwitch()
    }

    /**
     * The pending refreshes are removed while the view is still attached (it is gone from its
     * window by onDestroyView); onResume reads the switch again.
     */
    override fun onStop() {
        // Removes all three refreshes, so none of them runs against the view while the fragment is
        // stopped.
        view?.removeCallbacks(refreshAfterEnableRunnable)
        view?.removeCallbacks(refreshAfterDisableRunnable)
        view?.removeCallbacks(refreshAfterResumeRunnable)
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Keeps the dialog from outliving the fragment's view; the reference is cleared only when
        // the dialog was still showing.
        if (confirmDialog?.isShowing == true) {
            confirmDialog?.dismiss()
            confirmDialog = null
        }
    }

    override fun onResume() {
        super.onResume()
        if (awaitingSettingsReturn) {
            // User returned from notification settings
            awaitingSettingsReturn = false
            // Push is turned on only if the user enabled the channel and push is still off.
            // Otherwise the switch just mirrors the current state; for example, a channel that is
            // still disabled leaves it unchecked.
            if (isNotificationEnabled() && !isPushTurnedOn()) {
                // Permission granted, turn push on
                PushManager.getInstance().turnOnPush(requireContext())
                viewBinding.root.postDelayed(refreshAfterResumeRunnable, 500)
            } else {
                updateSwitch()
            }
        } else {
            // Every other resume reads the state again, which picks up changes made outside this
            // screen.
            updateSwitch()
        }
    }


}
