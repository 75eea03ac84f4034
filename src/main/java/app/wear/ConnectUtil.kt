/*
 * Reports watch connection state to Analytics and the debug log, broadcasts connection changes and
 * shows a throttled disconnect toast. Each report builds a Bundle of fixed keys, reads nodes from
 * WearPairingPool and reads serial numbers from WearInfoManager. The shared connection state lives
 * in WearStatus. broadcastConnectionStatus writes it, reportBluetoothStatus reads its time-show
 * flag, and notifyDeviceDisconnected reads and updates the time of the last notification.
 */
package app.wear

import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import common.AppContext
import common.ToastUtils
import com.torsazo.mwf.wear.WearNode
import com.torsazo.mwf.wear.WearPairingPool
import analytics.Analytics
import logging.AppLogger
import app.resources2.StringResources
import wearinfo.WearInfoManager

object ConnectUtil {
    private val EMPTY = ByteArray(0)

    val emptyBytes: ByteArray
        get() = EMPTY

    /**
     * 上报各手表的连接显示日志
     */
    @JvmStatic
    fun reportConnectedNodes(isAuto: Boolean) {
        val data = Bundle()
        data.putString("current_path", "com_page")
        data.putString("type", if (isAuto) "auto" else "manual")
        data.putString("watch_os_name", "Wear OS")

        // Sends one event per paired node; with no nodes, nothing is reported.
        val nodes = WearPairingPool.getInstance().allNodes
        if (!nodes.isEmpty()) {
            for (node in nodes) {
                data.putString("watch_model", node.nodeName)

                val info = WearInfoManager.getInstance().getInfo(node.nodeId)
                if (info != null) {
                    data.putString("watch_sn", info.sn)
                }
                // Every state other than Disconnected counts as a success, so a node that is still
                // connecting is reported as shown connected.
                if (node.connectionState != WearPairingPool.ConnectionState.Disconnected) {
                    // 连接成功显示
                    Analytics.getInstance()
                        .onEvent("bluetooth_connect_succ_show", data)
                    AppLogger.d(
                        "ConnectUtil", "BLUETOOTH_CONNECT_SUCC_SHOW %s",
                        data.toString()
                    )
                } else {
                    // 连接失败显示
                    Analytics.getInstance()
                        .onEvent("bluetooth_connect_fail_show", data)
                    AppLogger.d(
                        "ConnectUtil", "BLUETOOTH_CONNECT_FAIL_SHOW %s",
                        data.toString()
                    )
                }
            }
            return
        }
    }

    /**
     * 广播当前连接手表情况
     */
    @JvmStatic
    fun broadcastConnectionStatus(isConnect: Boolean) {
        // WearStatus is updated before the broadcast, so a receiver that reads it on this intent
        // sees the new value; the intent itself carries no extras.
        WearStatus.setConnected(isConnect)
        val intent = Intent("com.torsazo.mwf.action.CONNECTED_STATUS_CHANGED")
        LocalBroadcastManager.getInstance(AppContext.getContext()).sendBroadcast(intent)
    }

    /**
     * 上报当前连接手表状态日志
     */
    @JvmStatic
    fun reportBluetoothStatus(isAuto: Boolean) {
        val data = Bundle()
        data.putString("current_path", "com_page")
        data.putString("type", if (isAuto) "auto" else "manual")
        val isTimeShow = WearStatus.isTimeShow()
        data.putString(
            "timeshow_status", if (isTimeShow) "1" else "0"
        )

        // With no current node, only the path, type and timeshow_status keys are sent.
        val node = WearPairingPool.getInstance().currentNode
        if (node != null) {
            data.putString(
                "google_status",
                if (node.connectionState == WearPairingPool.ConnectionState.Disconnected
                ) "0" else "1"
            )
            data.putString("watch_model", node.nodeName)
            val currentInfo = WearInfoManager.getInstance().currentInfo
            // The serial is taken from the current info, not looked up by this node's id, and may
            // be put as null.
            data.putString("watch_sn", currentInfo?.sn)
            data.putString("watch_os_name", "Wear OS")
        }
        Analytics.getInstance().onEvent("bluetooth_connect_status", data)
        AppLogger.d(
            "ConnectUtil", "checkBluetoothStatusEvent %s",
            data.toString()
        )
    }

    /**
     * 记录初始化日志
     */
    @JvmStatic
    fun reportLaunchInit() {
        val data = Bundle()
        data.putString("current_path", "com_page")
        data.putString("watch_os_name", "Wear OS")

        // One launch_init event goes out per node; google_status is "1" for any state except
        // Disconnected.
        val nodes = WearPairingPool.getInstance().allNodes
        if (!nodes.isEmpty()) {
            for (node in nodes) {
                data.putString("watch_model", node.nodeName)

                val info = WearInfoManager.getInstance().getInfo(node.nodeId)
                if (info != null) {
                    data.putString("watch_sn", info.sn)
                }
                if (node.connectionState != WearPairingPool.ConnectionState.Disconnected) {
                    data.putString("google_status", "1")
                    Analytics.getInstance().onEvent("launch_init", data)
                } else {
                    data.putString("google_status", "0")
                    Analytics.getInstance().onEvent("launch_init", data)
                }

                AppLogger.d((ConnectUtil::class.java.simpleName), "LAUNCH_INIT %s", data.toString())
            }
            return
        }
    }

    /**
     * 离线通知
     */
    @JvmStatic
    fun notifyDeviceDisconnected(currentNode: WearNode) {
        // Nodes in any other state never produce a toast.
        if (currentNode.connectionState == WearPairingPool.ConnectionState.Disconnected) {
            val lastNotifyTime = WearStatus.getLastNotifyTime()
            val curTime = System.currentTimeMillis()
            // The toast is throttled to at most one per 600 000 ms (10 minutes): if the last was
            // at 1 000 000, a call at 1 500 000 shows nothing, while one at 1 600 001 shows it. A
            // gap of exactly 600 000 also shows nothing.
            if (curTime - lastNotifyTime > 600000L) {
                ToastUtils.showLong(
                    AppContext.getContext().getString(
                        StringResources.device_disconnect,
                        currentNode.nodeName
                    )
                )
                // The time is saved only after a toast is shown, so skipped calls do not push the
                // window forward.
                WearStatus.setLastNotifyTime(curTime)
            }
        }
    }
}
