/*
 * Drives a watch face sync from the download to the file transfer to the watch. startSync stores
 * the callback and syncId, then asks DownloadUtil to load the face when the user is logged in.
 * DownloadUtil reports back through the DownloadListener methods. When a download completes,
 * checkCompanionApp asks ConnectViewModel whether the watch side is ready and then sends a check
 * message to the current node. openChannel opens a Wear channel to a path built from a
 * CheckConnectBean, sends the package file over it, and reports the result through the static
 * helpers. Failures and finished sends release SyncLock and report the apply result under syncId.
 */
package app.wear

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.jsbridge.JsBridge.SyncCallback
import app.jsbridge.SyncJson
import app.jsbridge.isLoggedIn
import app.callback.WearStatusCallback
import app.resources2.StringResources
import com.google.android.gms.common.api.Status
import com.google.android.gms.wearable.Channel
import com.google.android.gms.wearable.ChannelApi
import com.torsazo.mwf.download.CheckConnectBean
import com.torsazo.mwf.download.DownloadUtil
import com.torsazo.mwf.wear.WearPairingPool
import common.MainThreadHandler
import common.ToastUtils
import com.google.gson.Gson
import dialog.ConnectViewModel
import watchface.DownloadListener
import java.io.File
import util.AccountUtils
import command.WearCommander
import logging.AppLogger
import wear.WearManager

class SyncWatchFaceUtil(private var activity: FragmentActivity) : DownloadListener {
    private var callback: SyncCallback? = null

    /**
     * Passing this as the listener routes download progress, completion and failure back into this
     * instance.
     */
    private var downloadUtil: DownloadUtil = DownloadUtil(activity, this)
    private val channels: MutableList<Channel> = mutableListOf()
    private val faceStorage: ConnectViewModel
    /**
     * Stays empty until startSync sets it; every apply report uses it.
     */
    private var syncId = ""

    init {
        this.faceStorage = ConnectViewModel(activity.application)
    }

    override fun onProgress(progress: Int) {
        callback?.onProgress(progress)
    }

    override fun onStart() {
    }

    override fun onComplete(faceDir: String, userId: Int) {
        AppLogger.i("SyncWatchFaceUtil", "onDownloadSuccess faceDir:%s userId:%s", faceDir, userId)
        callback?.onSuccess()
        // A finished download goes straight on to the companion-app check with the folder and user
        // id it reported.
        checkCompanionApp(faceDir, userId)
    }

    override fun onFailure() {
        callback?.onFailure()
    }

    fun fileExists(path: String): Boolean {
        val file = File(path)
        return file.exists()
    }

    /**
     * 关闭channel
     */
    fun closeChannels() {
        if (channels.isEmpty()) {
            return
        }
        // Channels are closed but kept in the list; checkCompanionApp is what clears it.
        for (channel in channels) {
            WearCommander.getInstance(activity).closeChannel(channel)
        }
    }

    /**
     * 取消下载
     */
    fun cancelDownload() {
        downloadUtil.release()
    }

    /**
     * 构造远端连接的目录
     */
    fun buildRemotePath(bean: CheckConnectBean): String {
        val builder = StringBuilder()
        val sep = File.separator
        // Segments are nodeId, userId and faceDir under a fixed prefix. For example, node "n1",
        // user 7, folder "f" and a 1024-byte package give prefix/n1/7/f?fileSize=1024.
        builder.append("/ycxbp/sync_current_watch").append(sep)
            .append(bean.nodeId).append(sep)
            .append(bean.userId).append(sep)
            .append(bean.faceDir)
        val zipFile: File = downloadUtil.packageFile
        // The size query is added only when the package file exists, so the watch can check how
        // many bytes to expect.
        if (zipFile.exists()) {
            builder.append("?fileSize=" + zipFile.length())
        }
        return builder.toString()
    }

    /**
     * 检查手表端app是否已安装
     */
    fun checkCompanionApp(faceDir: String, userId: Int) {
        // Leftover channels from an earlier sync are dropped and all commander channels are closed
        // before a new check starts.
        channels.clear()
        WearCommander.getInstance(activity).closeAll()
        faceStorage.checkInstalled(activity, object : WearStatusCallback {
            override fun onStatus(flag: Int) {
                val currentNodeId: String?
                val connectBean: CheckConnectBean
                // Logging and toasts are posted to the main thread handler, so they run there
                // whatever thread delivers the status.
                MainThreadHandler.getHandler().post(Runnable {
                    AppLogger.d((SyncWatchFaceUtil::class.java.simpleName), "checkStatus flag:%d", flag)
                })
                when (flag) {
                    // 未配对手表
                    0 -> {
                        MainThreadHandler.getHandler()
                            .post(Runnable {
                                ToastUtils.showLongRes(StringResources.please_pair_watch_first)
                            })
                        // Each refusal releases SyncLock, broadcasts disconnected and reports the
                        // apply as failed.
                        resetSyncState()
                    }

                    // 蓝牙连接失败
                    1 -> {
                        MainThreadHandler.getHandler()
                            .post(Runnable {
                                ToastUtils.showLongRes(StringResources.bluetooth_connect_fail)
                            })
                        resetSyncState()
                    }

                    // 手表端未安装应用
                    2 -> {
                        MainThreadHandler.getHandler().post(Runnable {
                            val format = activity.getString(StringResources.not_installed_on_your_watch)
                            val tips =
                                String.format(format, activity.getString(StringResources.app_name))
                            ToastUtils.showLong(tips)
                        })
                        resetSyncState()
                    }

                    // 向当前手表发送检查指令
                    3 -> {
                        val currentNode = WearPairingPool.getInstance().currentNode
                        currentNodeId = currentNode?.nodeId
                        // An empty or missing node id sends nothing and ends the sync.
                        if (!TextUtils.isEmpty(currentNodeId)) {
                            connectBean =
                                CheckConnectBean(currentNodeId, currentNode.nodeName, faceDir, userId)
                            // The bean is serialised with Gson and sent as UTF-8 bytes; the
                            // callback is told a companion answer is awaited.
                            val jsonStr = Gson().toJson(connectBean)
                            AppLogger.d((SyncWatchFaceUtil::class.java.simpleName), "jsonStr:%s", jsonStr)
                            WearManager.getInstance().sendMessage(
                                currentNodeId,
                                "/ycxbp/check_companion_app",
                                jsonStr.toByteArray(Charsets.UTF_8)
                            )
                            callback?.onRequireCompanion()
                        } else {
                            resetSyncState()
                        }
                    }
                }
            }
        })
    }

    /**
     * 发送文件到手表
     */
    fun sendFile(channel: Channel, nodeName: String) {
        val path = downloadUtil.packageFile.absolutePath
        AppLogger.d((SyncWatchFaceUtil::class.java.simpleName), "path:%s", path)
        // A missing package releases SyncLock and shows a toast instead of opening a transfer.
        if (!fileExists(path)) {
            SyncLock.finishSync()
            ToastUtils.showShortRes(StringResources.file_lost)
            return
        }
        WearCommander.getInstance(activity).sendFile(channel, path) { status ->
            onFileSent(nodeName, this, status)
        }
    }

    /**
     * 开始打开channel
     */
    fun openChannel(bean: CheckConnectBean) {
        // Connected is broadcast before the channel opens; the result arrives later in
        // onChannelOpened.
        ConnectUtil.broadcastConnectionStatus(true)
        WearCommander.getInstance(activity).openChannel(bean.nodeId, buildRemotePath(bean)) { channelApiResult ->
            onChannelOpened(bean, this, channelApiResult)
        }
    }

    /**
     * 表盘同步
     */
    fun startSync(syncJson: SyncJson, callback: SyncCallback) {
        this.callback = callback
        syncId = syncJson.currentPath
        // When logged out, the login screen opens and nothing is downloaded, though the callback
        // and syncId are already replaced.
        if (isLoggedIn()) {
            downloadUtil.loadWatchFaceInfo(activity, syncJson)
        } else {
            AccountUtils.openLogin(activity)
            ToastUtils.showShortRes(StringResources.please_login)
        }
    }

    /**
     * Shared failure path for the companion check: unlock, broadcast disconnected, report the
     * apply as failed.
     */
    fun resetSyncState() {
        SyncLock.finishSync()
        ConnectUtil.broadcastConnectionStatus(false)
        downloadUtil.reportApplyEvent(syncId, false)
    }

    companion object {
        /**
         * These helpers take the instance explicitly and, as companion members, can reach its
         * private activity, downloadUtil, syncId and channels.
         */
        private fun onFileSent(nodeName: String, syncWatchFaceUtil: SyncWatchFaceUtil, status: Status) {
            AppLogger.d((SyncWatchFaceUtil::class.java.simpleName), "文件发送:%s nodeName:%s", status, nodeName)
            // The send result is handled on the main thread, because it shows toasts.
            MainThreadHandler.getHandler().post {
                onFileSyncFinished(status, syncWatchFaceUtil, nodeName)
            }
        }

        private fun onFileSyncFinished(
            status: Status,
            syncWatchFaceUtil: SyncWatchFaceUtil,
            nodeName: String
        ) {
            // The result of status.isSuccess picks the toast and is reported as the apply result. The
            // lock is released either way.
            if (status.isSuccess) {
                ToastUtils.showShort(syncWatchFaceUtil.activity.getString(StringResources.sync_to_current_device, nodeName))
            } else {
                ToastUtils.showLongRes(StringResources.sync_fail)
            }
            syncWatchFaceUtil.downloadUtil.reportApplyEvent(syncWatchFaceUtil.syncId, status.isSuccess)
            SyncLock.finishSync()
        }

        private fun onChannelOpened(
            bean: CheckConnectBean,
            syncWatchFaceUtil: SyncWatchFaceUtil,
            channelApiResult: ChannelApi.OpenChannelResult
        ) {
            if (channelApiResult.status.isSuccess) {
                AppLogger.d((SyncWatchFaceUtil::class.java.simpleName), "channel开启成功 nodeId:%s", bean.nodeId)
                val channel = channelApiResult.channel
                // A null channel sends nothing and releases SyncLock.
                if (channel != null) {
                    // The channel is recorded so closeChannels can close it later.
                    syncWatchFaceUtil.channels.add(channel)
                    syncWatchFaceUtil.sendFile(channel, bean.nodeName)
                } else {
                    SyncLock.finishSync()
                }
            } else {
                // The lock is released at once, while the failure report and toast are posted to
                // the main thread.
                SyncLock.finishSync()
                AppLogger.d((SyncWatchFaceUtil::class.java.simpleName), "channel开启失败 nodeId:%s", bean.nodeId)
                MainThreadHandler.getHandler().post {
                    onChannelOpenFailed(syncWatchFaceUtil)
                }
            }
        }

        private fun onChannelOpenFailed(syncWatchFaceUtil: SyncWatchFaceUtil) {
            syncWatchFaceUtil.downloadUtil.reportApplyEvent(syncWatchFaceUtil.syncId, false)
            ToastUtils.showLongRes(StringResources.sync_fail)
        }
    }
}
