/*
 * Runs a bottom-sheet flow that checks whether the paired watch can reach the companion app and
 * shows the result. showForMode shows the dialog, then startChecking binds the checking screen,
 * asks WearCommander to start a companion check and posts timeoutTask for 8 seconds later. That
 * task asks ConnectViewModel for a status flag, which ConnectStatusCallback turns into a failure
 * screen, a needs-install screen, or a message to the watch followed by a 5-second failTask. A
 * local success or failure broadcast can settle the state at any point. Every outcome sets state
 * and calls updateContent, which maps each state to texts, image and buttons through bindContent.
 */
package dialog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import analytics.Analytics as EventTracker
import app.binding.DialogConnectBinding
import app.broadcast.LocalBroadcast
import app.callback.WearStatusCallback
import app.wear.ConnectUtil
import app.wear.WearStatus
import logging.AppLogger
import command.WearCommander
import app.resources2.R
import common.AppContext
import common.MainThreadHandler
import display.ScreenUtils
import wear.WearManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torsazo.mwf.wear.WearPairingPool

class ConnectDialog(private val context: FragmentActivity) :
    BottomSheetDialog(context, R.style.Dialog) {
    /**
     * Set by showForMode; only UPGRADE changes later behaviour, through isUpgrade and the prompt
     * broadcast in notifyDialogChanged.
     */
    private var mode = CONNECT

    /**
     * Runs 8000 ms (8 * 1000) after startTimeout unless cancelTimeouts removes it first, for
     * example when a success broadcast arrives early; it reports the connected nodes and starts
     * the status query whose answer comes back through ConnectStatusCallback.
     */
    private val timeoutTask = Runnable {
        ConnectUtil.reportConnectedNodes(isUpgrade)
        viewModel.checkInstalled(
            context, ConnectStatusCallback(this@ConnectDialog)
        )
    }
    /**
     * Posted 5 seconds after the ping to the watch; if no success broadcast cancels it, the
     * failure screen shows, so on the slowest path failure appears about 13 seconds (8 + 5) after
     * checking starts.
     */
    private val failTask = Runnable { postFailure() }
    private val viewModel = ConnectViewModel(context.application)
    lateinit var viewBinding: DialogConnectBinding

    private var isUpgrade = false
    /**
     * Current screen; updateContent reads it to pick the layout and dismiss reads it to report
     * success. It starts as STATE_INSTALL, but nothing is bound until updateContent first runs.
     */
    private var state = STATE_INSTALL

    /**
     * Removes both pending runnables, so no delayed task can rebind a screen once the outcome is
     * known or the dialog is gone.
     */
    private fun cancelTimeouts() {
        MainThreadHandler.get().removeCallbacks(timeoutTask)
        MainThreadHandler.get().removeCallbacks(failTask)
    }

    private fun startTimeout() {
        ConnectUtil.reportBluetoothStatus(isUpgrade)
        WearCommander.getInstance(AppContext.get()).startCompanionCheck()
        MainThreadHandler.get().postDelayed(timeoutTask, (8 * 1000).toLong())
    }

    /**
     * Posts to the main handler so the state change and view binding run on the main thread
     * whatever thread calls it; it also cancels pending tasks so a later timeoutTask cannot
     * restart the status query.
     */
    private fun postFailure() {
        MainThreadHandler.get().post {
            state = STATE_FAILURE
            cancelTimeouts()
            updateContent()
            logEvent("home", "watch_connect_fail_show")
        }
    }

    /**
     * Shows the STATE_UNINSTALLED screen, whose title names the phone device instead of the app.
     */
    private fun postNeedInstall() {
        MainThreadHandler.get().post {
            state = STATE_UNINSTALLED
            updateContent()
        }
    }

    /**
     * Maps each status flag from ConnectViewModel to a dialog step and holds the dialog so it can
     * post its tasks; flag values other than the four listed are ignored.
     */
    internal class ConnectStatusCallback(private val dialog: ConnectDialog) : WearStatusCallback {
        override fun onStatus(flag: Int) {
            MainThreadHandler.get().post { AppLogger.d(TAG, "checkStatus flag:%d", flag) }
            when (flag) {
                BLUETOOTH_DISCONNECTED, WIFI_DISCONNECTED -> dialog.postNeedInstall()
                BLUETOOTH_CONNECTED_CHECK_COMPANION_APP_FAIL -> dialog.postFailure()
                // A positive check is not final: the dialog pings the current node on the check
                // path and waits for the success broadcast. Without a node id there is nothing to
                // ping, so it fails at once.
                BLUETOOTH_CONNECTED_CHECK_COMPANION_APP_SUCCESS -> {
                    val nodeId = WearPairingPool.getInstance().currentNodeId
                    if (!TextUtils.isEmpty(nodeId)) {
                        WearManager.getInstance().sendMessage(nodeId, "/ycxbp/check_companion_app", ConnectUtil.emptyBytes)
                        MainThreadHandler.get().postDelayed(dialog.failTask, (5 * 1000).toLong())
                    } else {
                        dialog.postFailure()
                    }
                }
            }
        }
    }

    /**
     * Receives the watch-side answer. Success cancels both timeouts before posting, so a pending
     * timeoutTask or failTask cannot replace the success screen; failure sets the state at once
     * and only posts the rebinding.
     */
    private val statusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.torsazo.mwf.action.CHECK_COMPANION_APP_SUCCESS" -> {
                    cancelTimeouts()
                    MainThreadHandler.get().post {
                        AppLogger.i(TAG, "ACTION_CHECK_COMPANION_APP_SUCCESS")
                        state = STATE_SUCCESS
                        updateContent()
                        logEvent("home", "watch_connect_succ_show")
                    }
                }
                "com.torsazo.mwf.action.CHECK_COMPANION_APP_FAIL" -> {
                    state = STATE_FAILURE
                    MainThreadHandler.get().post {
                        AppLogger.i(TAG, "ACTION_CHECK_COMPANION_APP_FAIL")
                        updateContent()
                    }
                }
            }
        }
    }

    /**
     * In UPGRADE mode, broadcasts action.DIALOG_CHANGE only while WearStatus reports no prompt
     * shown, and sets that flag first, so later dismissals skip the broadcast.
     */
    private fun notifyDialogChanged() {
        if (mode == UPGRADE && !WearStatus.hasShownPrompt()) {
            WearStatus.setShownPrompt(true)
            Intent("action.DIALOG_CHANGE").also {
                LocalBroadcast.getInstance(AppContext.get()).send(it)
            }
        }
    }

    /**
     * All branches pass arguments to bindContent in the same order. Only STATE_CHECKING shows the
     * progress indicator, and only STATE_INSTALL shows the install button, where the button text
     * id 0 is never read.
     */
    private fun updateContent() {
        when (state) {
            STATE_CHECKING -> bindContent(
                String.format(
                    context.getString(R.string.connect_check),
                    context.getString(R.string.app_name)
                ),
                String.format(
                    context.getString(R.string.connect_checking_des),
                    context.getString(R.string.app_name),
                    context.getString(R.string.app_name)
                ),
                R.drawable.ic_connect_detecting, View.VISIBLE, false,
                R.string.common_cancel, true, true
            )
            // Success passes shouldOk false, so bindContent shows btnOk and hides btnConnect.
            STATE_SUCCESS -> bindContent(
                String.format(
                    context.getString(R.string.connect_success),
                    WearPairingPool.getInstance().currentModelName
                ),
                context.getString(R.string.connect_success_des),
                R.drawable.ic_connect_success, View.GONE, false,
                R.string.common_ok, true, false
            )
            STATE_FAILURE -> bindContent(
                String.format(
                    context.getString(R.string.connect_fail),
                    WearPairingPool.getInstance().currentModelName,
                    context.getString(R.string.app_name)
                ),
                String.format(context.getString(R.string.connect_fail_des), context.getString(R.string.app_name)),
                R.drawable.ic_connect_fail, View.GONE, false,
                R.string.common_cancel, true, true
            )
            // Same layout as STATE_FAILURE, but the title's second argument is the phone device
            // string and the description is the Wear OS one.
            STATE_UNINSTALLED -> bindContent(
                String.format(
                    context.getString(R.string.connect_fail),
                    WearPairingPool.getInstance().currentModelName,
                    context.getString(R.string.phone_device)
                ),
                context.getString(R.string.connect_wear_os_fail_des),
                R.drawable.ic_connect_fail, View.GONE, false,
                R.string.common_cancel, true, true
            )
            STATE_INSTALL -> bindContent(
                String.format(
                    context.getString(R.string.set_up_magicface),
                    context.getString(R.string.app_name)
                ),
                String.format(
                    context.getString(R.string.set_up_magicface_des),
                    context.getString(R.string.app_name)
                ),
                R.drawable.ic_connect_default, View.GONE, true,
                0, false, false
            )
        }
    }

    /**
     * Adds watch_model only when a model name is known, then the connected node count as a string
     * (two nodes give "2") and the screen path, and sends the event.
     */
    private fun logEvent(path: String, action: String) {
        val extra = Bundle()
        val modelName = WearPairingPool.getInstance().currentModelName
        if (!TextUtils.isEmpty(modelName)) {
            extra.putString("watch_model", modelName)
        }
        extra.putString("watch_cnt", WearManager.getInstance().connectedNodes.size.toString())
        extra.putString("current_path", path)
        EventTracker.get().onEvent(action, extra)
    }

    /**
     * 显示连接弹窗
     */
    fun showForMode(mode: Int) {
        // show must come first: onCreate runs during the first show and creates viewBinding, which
        // updateContent needs. A mode other than the three constants shows the dialog with no
        // content bound.
        super.show()
        this.mode = mode
        isUpgrade = mode == UPGRADE
        when (mode) {
            CONNECT, UPGRADE -> startChecking()
            INCOMPATIBLE_CONNECT -> {
                state = STATE_INSTALL
                updateContent()
            }
        }
    }

    /**
     * Button rules: shouldInstall shows only btnInstall. Otherwise shouldOk true shows btnConnect
     * with the btnResId text and the enable flag, and false shows btnOk, while btnConnect still
     * gets its text and enabled state though hidden. For example, STATE_FAILURE passes shouldOk
     * true, so the user sees btnConnect labelled with common_cancel.
     */
    private fun bindContent(
        title: String,
        des: String,
        resId: Int,
        progressVisibility: Int,
        shouldInstall: Boolean,
        btnResId: Int,
        enable: Boolean,
        shouldOk: Boolean
    ) {
        viewBinding.tvConnectTitle.text = title
        viewBinding.tvDes.text = des
        viewBinding.ivDevice.background = ContextCompat.getDrawable(context, resId)
        viewBinding.cpi.visibility = progressVisibility
        if (!shouldInstall) {
            if (shouldOk) {
                viewBinding.btnConnect.visibility = View.VISIBLE
                viewBinding.btnOk.visibility = View.GONE
            } else {
                viewBinding.btnConnect.visibility = View.GONE
                viewBinding.btnOk.visibility = View.VISIBLE
            }
            viewBinding.btnConnect.apply {
                text = context.getString(btnResId)
                isEnabled = enable
            }
            viewBinding.btnInstall.visibility = View.GONE
        } else {
            viewBinding.btnConnect.visibility = View.GONE
            viewBinding.btnOk.visibility = View.GONE
            viewBinding.btnInstall.visibility = View.VISIBLE
        }
    }

    /**
     * Shared by showForMode and the install button, so tapping install runs the same 8-second
     * check from the checking screen.
     */
    private fun startChecking() {
        state = STATE_CHECKING
        updateContent()
        startTimeout()
    }

    /*
    * Override about base dialog
    */

    override fun dismiss() {
        // Reports success only when the final state is STATE_SUCCESS, so closing during checking
        // counts as not connected; it then unregisters the receiver registered in onStart and
        // releases the view model.
        super.dismiss()
        ConnectUtil.broadcastConnectionStatus(state == STATE_SUCCESS)
        notifyDialogChanged()
        cancelTimeouts()
        LocalBroadcast.getInstance(context.applicationContext).unregister(statusReceiver)
        viewModel.release()
    }

    /**
     * The receiver is registered on each show and unregistered in dismiss, as the dialog is shown
     * again after a dismiss.
     */
    override fun onStart() {
        super.onStart()
        val filter = IntentFilter().apply {
            addAction("com.torsazo.mwf.action.CHECK_COMPANION_APP_SUCCESS")
            addAction("com.torsazo.mwf.action.CHECK_COMPANION_APP_FAIL")
        }
        LocalBroadcast.getInstance(context.applicationContext).register(statusReceiver, filter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is added, so this comes before
        // super.onCreate and setContentView.
        window?.run {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(null)
            setGravity(Gravity.BOTTOM)
        }
        super.onCreate(savedInstanceState)
        viewBinding = DialogConnectBinding.inflate(layoutInflater)
        setContentView(viewBinding.contentRoot)
        // Back presses and outside taps are ignored; the buttons are the only way out, either
        // through dismiss or a new check.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.run {
            // Full screen width, and screen height minus the status bar height.
            attributes = attributes.apply {
                width = ScreenUtils.getScreenWidth(this@ConnectDialog.context)
                height =
                    ScreenUtils.getScreenHeight(this@ConnectDialog.context) - ScreenUtils.getStatusBarHeight(this@ConnectDialog.context)
            }
        }
        viewBinding.apply {
            btnConnect.setOnClickListener { dismiss() }
            btnOk.setOnClickListener { dismiss() }
            btnInstall.apply {
                text = String.format(
                    context.getString(R.string.set_up_magicface_btn),
                    context.getString(R.string.app_name)
                )
                setOnClickListener {
                    startChecking()
                }
            }
        }
    }

    companion object {
        private const val TAG = "ConnectDialog"
        private const val CONNECT = 0
        private const val UPGRADE = 1
        private const val INCOMPATIBLE_CONNECT = 2
        // Status flags passed to WearStatusCallback by ConnectViewModel
        internal const val BLUETOOTH_DISCONNECTED = 0
        internal const val WIFI_DISCONNECTED = 1
        internal const val BLUETOOTH_CONNECTED_CHECK_COMPANION_APP_FAIL = 2
        internal const val BLUETOOTH_CONNECTED_CHECK_COMPANION_APP_SUCCESS = 3
        /**
         * State values are used only inside this class; they pick the layout and decide the
         * success report on dismiss.
         */
        private const val STATE_CHECKING = 0
        private const val STATE_SUCCESS = 1
        private const val STATE_UNINSTALLED = 2
        private const val STATE_FAILURE = 3
        private const val STATE_INSTALL = 4
    }
}
