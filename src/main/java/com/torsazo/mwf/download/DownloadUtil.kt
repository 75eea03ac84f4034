/*
 * Fetches watch face info for either a formal face or a draft, decrypts and parses it, and then
 * does one of three things: starts payment, asks the user to update the app when the watch
 * protocol is too old, or downloads the face zip. The download takes the sync lock and reuses a
 * local zip whose length and MD5 already match. Otherwise it truncates the file and streams it
 * again, reporting progress and completion through the listener, and reports the download for
 * formal faces. loadWatchFaceInfo must run first, because it sets the id and the formal flag that
 * the report uses, and it stores the parsed data that apply analytics read.
 */
package com.torsazo.mwf.download

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.jsbridge.SyncJson
import subscriber.BaseSubscriber as ResponseSubscriber
import app.resources2.StringResources
import wear.AesUtils
import app.wear.SyncLock
import com.torsazo.mwf.util.PhoneConstants
import common.FileUtils
import common.ToastUtils
import watchface.DownloadListener
import watchface.WatchFaceApi
import watchface.WatchFaceResponse
import java.io.File
import java.io.RandomAccessFile
import rx.Observable
import rx.Subscriber
import com.google.gson.Gson
import storage.DownloadDirectory
import payment.PaymentFlowViewModel
import analytics.Analytics
import logging.AppLogger
import okhttp3.ResponseBody
import rx.schedulers.Schedulers
import app.component.DefaultComponentProvider
import wear.WearManager

class DownloadUtil(val context: FragmentActivity, private val callback: DownloadListener?) {
    /**
     * Lazily yields this same object, so anything written through getLazyInstance lands on this
     * instance's own fields.
     */
    private val instance = lazy {
        this
    }
    /**
     * Payment flow started by handlePay and ended by release.
     */
    private var payHelper = PaymentFlowViewModel(context)
    private var watchFaceId: String? = null
    /**
     * Set by loadWatchFaceInfo. When it is false (a draft), reportDownloadResult skips the server
     * report.
     */
    private var isFormal = true

    /**
     * Epoch seconds: set by the download subscriber's onStart, and endTime again on completion or
     * error.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0
    /**
     * Assigned in download before any read. The completion handler reads it again to log the final
     * MD5.
     */
    lateinit var packageFile: File
    /**
     * Last successfully parsed face data. It stays null until a fetch parses, and reportApplyEvent
     * does nothing while it is null.
     */
    private var watchFaceZipData: WatchFaceZipData?= null

    /**
     * Does nothing unless the sync lock is acquired, and releases it when data is null.
     */
    private fun download(context: FragmentActivity, data: WatchFaceZipData?) {
        val isSyncing = SyncLock.tryStartSync()

        if (!isSyncing) {
            return
        }
        if (data == null) {
            SyncLock.finishSync()
            return
        }
        AppLogger.i(TAG,"进入download ：%s", data.resourcesUrl)
        ToastUtils.showToast(StringResources.start_sync_watch_face)
        //TODO 是否需要先清空原来其他表盘的文件夹
        packageFile = File(DownloadDirectory.getInstance(context).directory, "${data.faceDir}.zip")
        // Expected size from the server. A value of zero disables progress reporting below.
        val totalLength = data.fileSize.toLong()
        // Opening in "rwd" mode creates the file when it is missing, so a fresh file measures 0
        // bytes on the next line.
        val file = RandomAccessFile(packageFile, "rwd")
        var downloadedLength: Long = if (packageFile.exists()) {
            packageFile.length()
        } else {
            0
        }
        AppLogger.i(TAG,"表盘zip downloadedLength：%s totalLength:%s", downloadedLength, totalLength)
        var localMd5 = FileUtils.getMd5(packageFile)
        AppLogger.d(TAG, "download online md5: ${data.md5}, local md5: $localMd5")
        // Both size and MD5 must match to skip the network. For example, a 2048-byte zip on disk
        // with the server's MD5 completes at once.
        if (downloadedLength == totalLength && data.md5 == localMd5) {
            data.faceDir?.let {
                callback?.onComplete(it, data.userId)
            }
        } else {
            // Any partial or stale bytes are discarded and the download restarts at byte 0.
            // Interrupted downloads are never resumed.
            downloadedLength = 0
            file.setLength(0)
            file.seek(0)

            if (data.resourcesUrl == null) {
                SyncLock.finishSync()
                return
            }

            callback?.onStart()

            val observable = WatchFaceApi().fromUrl(data.resourcesUrl)
                .subscribeOn(Schedulers.io())
            // Because the body is read inside doOnNext, a read error or an MD5 mismatch thrown
            // here ends the stream in onError rather than onCompleted.
            observable.doOnNext { responseBody ->
                val inputStream = responseBody.byteStream()
                val buffer = ByteArray(1024)

                try {
                    while (true) {
                        val numReadBytes = inputStream.read(buffer)
                        if (numReadBytes == -1) break
                        downloadedLength += numReadBytes
                        file.write(buffer, 0, numReadBytes)
                        // Progress is multiplied before dividing so the integer division keeps
                        // precision. For example, 512 of 2048 bytes gives 25. A zero total is
                        // skipped to avoid dividing by zero.
                        if (totalLength != 0L) {
                            val progress = (downloadedLength * 100
                                    / totalLength).toInt()
                            callback?.onProgress(progress)
                        }
                    }
                } catch (e: Exception) {
                    throw e
                } finally {
                    // Runs on success and on failure, so the MD5 check below reads the file only
                    // after it has been closed.
                    inputStream.close()
                    file.close()
                }
                val downloadedMd5 = FileUtils.getMd5(packageFile)
                // The comparison ignores case. On a mismatch the zip is deleted and the exception
                // routes to onError, which releases the lock and calls onFailure.
                if (!data.md5.equals(downloadedMd5, ignoreCase = true)) {
                    packageFile.delete()
                    throw IllegalStateException("md5 mismatch, expected: ${data.md5}, actual: $downloadedMd5")
                }
                // The listener's onComplete fires here, before the subscriber's onCompleted sends
                // the download report.
                data.faceDir?.let {
                    callback?.onComplete(it, data.userId)
                }
            }.subscribe(object : Subscriber<ResponseBody>() {
                override fun onCompleted() {
                    // The MD5 is recomputed only for the log line.
                    localMd5 = FileUtils.getMd5(packageFile)
                    AppLogger.d(TAG, "onCompleted online md5: ${data.md5}, local md5: $localMd5")
                    endTime = System.currentTimeMillis() / 1000

                    reportDownloadResult()
                }

                override fun onError(e: Throwable) {
                    endTime = System.currentTimeMillis() / 1000
                    e.printStackTrace()
                    // On failure the sync lock is released so a later download can take it.
                    SyncLock.finishSync()
                    callback?.onFailure()
                }

                override fun onNext(responseBody: ResponseBody) {
                }

                override fun onStart() {
                    startTime = System.currentTimeMillis() / 1000
                }
            })

        }
    }

    private fun reportDownloadResult() {
        // Drafts are never reported.
        if (!isFormal){
            return
        }
        AppLogger.d(TAG, "downloadCallback")
        val component = DefaultComponentProvider.getInstance()
        // Uses the id stored by the most recent loadWatchFaceInfo.
        WatchFaceApi().reportDownload(watchFaceId)
            .subscribeOn(component.getServiceComponent())
            .observeOn(component.getAppComponent())
            .subscribe(DownloadReportSubscriber())
    }


    fun release() {
        payHelper.endPayment()
    }

    fun getLazyInstance(): DownloadUtil {
        return instance.value
    }

    private fun handlePay(context: FragmentActivity, data: WatchFaceZipData) {
        AppLogger.i(TAG,"handlePay：%s", data)
        // 拉起支付页面
        payHelper.startPayment(context, data)
    }


    fun loadWatchFaceInfo(activity: FragmentActivity, syncJson: SyncJson) {
        AppLogger.i(TAG,"loadWatchDaceInfo syncJson:%s", syncJson.toString())
        val component = DefaultComponentProvider.getInstance()
        val observable: Observable<WatchFaceResponse>
        // A formal face uses watchFaceId and the formal endpoint. A draft uses faceDraftId and the
        // test endpoint, and the choice is remembered for reporting.
        isFormal = syncJson.isFormal
        if (isFormal) {
            watchFaceId = syncJson.watchFaceId
            observable = WatchFaceApi().fetchFormalInfo(watchFaceId)
        } else {
            watchFaceId = syncJson.faceDraftId
            observable = WatchFaceApi().fetchTestInfo(watchFaceId)
        }
        observable.subscribeOn(component.getServiceComponent()).observeOn(component.getAppComponent())
            .subscribe(object : ResponseSubscriber<WatchFaceResponse>() {
                override fun onNext(t: WatchFaceResponse) {
                    AppLogger.i(TAG,"loadWatchDaceInfo onNext：%s", t.data)
                    // Unsuccessful responses are dropped without any callback.
                    if (t.isSuccess) {
                        // The payload is decrypted before it is parsed. A failed decryption returns
                        // null and stops here silently.
                        val aesDecrypt = AesUtils.decrypt(t.data)
                        AppLogger.i(TAG,"aesDecrypt result:%s", aesDecrypt)
                        val zipData: WatchFaceZipData? = Gson().fromJson(aesDecrypt, WatchFaceZipData::class.java)
                        if (zipData == null) {
                            return
                        }
                        // getLazyInstance returns this object, so the data is stored here for
                        // reportApplyEvent.
                        getLazyInstance().watchFaceZipData = zipData
                        // Payment is checked before the protocol check. A paid face that is not
                        // yet purchased opens payment and is not downloaded on this call. needPay
                        // is compared with the ordinal of YES.
                        if (zipData.needPay == PhoneConstants.NeedPay.YES.ordinal && !zipData.purchased) {
                            handlePay(activity, zipData)
                        } else if (needWatchUpgrade(zipData.minProtocolVersion)) {
                            // The message is built with the class's own context, not the activity
                            // argument.
                            val appName = context.getString(StringResources.app_name)
                            ToastUtils.showToast(context.getString(StringResources.download_latest_version_app, appName))
                        } else {
                            download(activity, zipData)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    AppLogger.d(TAG, "loadWatchDaceInfo onError")
                }

                override fun onCompleted() {
                }
            })
    }

    private fun needWatchUpgrade(protocolVersion: Int): Boolean {
        // Unknown watch info counts as no upgrade needed. For example, a watch with max protocol 3
        // and a face needing 4 returns true.
        val wearInfo = WearManager.getInstance().wearInfo ?: return false
        return wearInfo.maxProtocolVersion < protocolVersion
    }

    /**
     * Sends an apply event only when face data has been parsed. Every value goes in as a string,
     * and result is "1" or "0".
     */
    fun reportApplyEvent(currentPath: String, result: Boolean) {
        val localWatchFaceZipData = watchFaceZipData
        if (localWatchFaceZipData != null) {
            val bundle = Bundle()
            bundle.putString("current_path", currentPath)
            bundle.putString("face_id", localWatchFaceZipData.id.toString())
            bundle.putString("face_name", localWatchFaceZipData.faceName)
            bundle.putString("face_type", localWatchFaceZipData.type)
            bundle.putString("face_purchase_type", localWatchFaceZipData.needPay.toString())
            bundle.putString("result", if (result) "1" else "0")
            AppLogger.i(TAG,"onEvent bundle:%s", bundle.toString())
            Analytics.getInstance().onEvent("app_watchface_apply_show", bundle)
        }
    }

    companion object {
        private const val TAG = "DownloadUtil"
    }
}
