/*
 * Turns the current paired node into one status flag for ConnectDialog's callback. No node or an
 * empty node id gives BLUETOOTH_DISCONNECTED, a Disconnected node gives WIFI_DISCONNECTED, and for
 * any other node WearCommander is asked whether the companion app is installed.
 */
package dialog

import android.app.Application
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import base.BaseViewModel
import app.callback.WearStatusCallback
import logging.AppLogger
import command.WearCommander
import com.torsazo.mwf.wear.WearPairingPool

internal class ConnectViewModel(app: Application) : BaseViewModel(app) {
    fun checkInstalled(context: FragmentActivity, callback: WearStatusCallback) {
        AppLogger.i(TAG, "checkIsInstallCompanionApp")
        val node = WearPairingPool.getInstance().currentNode
        when {
            node != null && !TextUtils.isEmpty(node.nodeId) -> {
                if (node.connectionState == WearPairingPool.ConnectionState.Disconnected) {
                    callback.onStatus(ConnectDialog.WIFI_DISCONNECTED)
                } else {
                    // The answer arrives through this lambda, so the callback may run after
                    // checkInstalled returns; true maps to the success flag and false to the
                    // failure flag.
                    WearCommander.getInstance(context).checkCompanionInstalled(node.nodeId) { result ->
                        when (result) {
                            true -> callback.onStatus(
                                ConnectDialog.BLUETOOTH_CONNECTED_CHECK_COMPANION_APP_SUCCESS)
                            false -> callback.onStatus(
                                ConnectDialog.BLUETOOTH_CONNECTED_CHECK_COMPANION_APP_FAIL)
                        }
                    }
                }
            }
            else -> callback.onStatus(ConnectDialog.BLUETOOTH_DISCONNECTED)
        }
    }

    companion object {
        private const val TAG = "ConnectViewModel"
    }

}
