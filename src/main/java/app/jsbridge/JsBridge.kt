/*
 * Lets a web page call into the native app through the methods marked @JavascriptInterface. These
 * answer queries about login, language, network and the paired watch, and turn page requests into
 * activity finishes, local broadcasts, screen launches, analytics events and watch-face syncs. A
 * sync goes from syncWatchFace to the connector, whose callbacks are posted to the main thread and
 * passed on to the optional listener. When the connector needs the companion app, the bridge
 * registers a receiver and a five-second timeout. Whichever fires first either opens or resets the
 * channel, and both paths unregister the receiver.
 */
package app.jsbridge

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import settings.AccountSettings
import util.AccountUtils
import analytics.Analytics
import config.FeatureFlags
import logging.AppLogger
import app.net.gson.NetSession
import app.resources2.DrawableIds
import app.resources2.StringResources
import app.share.ShareUtils
import common.AppContext
import common.MainThreadHandler
import app.util.NetworkUtils
import common.ToastUtils
import app.wear.SyncWatchFaceUtil
import app.wear.WearStatus
import com.google.gson.Gson
import com.torsazo.mwf.browser.BrowserActivity
import com.torsazo.mwf.browser.WebViewParams
import com.torsazo.mwf.download.CheckConnectBean
import com.torsazo.mwf.webview.EventJson

class JsBridge(private val activity: FragmentActivity) {

    companion object {
        const val TAG = "TorsazoJSBridge"

        /**
         * These local broadcasts carry the result of the companion-app check. The receiver only
         * hears them between registerReceiver and its own unregister.
         */
        private const val ACTION_CHECK_COMPANION_FAIL =
            "com.torsazo.mwf.action.CHECK_COMPANION_APP_FAIL"
        private const val ACTION_CHECK_COMPANION_SUCCESS =
            "com.torsazo.mwf.action.CHECK_COMPANION_APP_SUCCESS"

        /**
         * Milliseconds to wait for either companion broadcast before handleTimeout resets the sync
         * state.
         */
        private const val CONNECTING_TIMEOUT = 5000L

        /**
         * 传递Json字符串的key
         */
        private const val EXTRA_DATA = "extra_data"
    }

    /**
     * Callbacks from the connector for one sync. Unlike SyncListener, it adds onRequireCompanion,
     * which the bridge handles itself instead of passing on.
     */
    interface SyncCallback {
        fun onProgress(progress: Int)
        fun onSuccess()
        fun onFailure()
        fun onRequireCompanion()
    }

    /**
     * Optional; while it is null, sync progress and results are dropped.
     */
    private var listener: SyncListener? = null

    /**
     * One connector per bridge, shared by the sync, the companion receiver and the timeout, which
     * all drive or reset its state.
     */
    private val connector = SyncWatchFaceUtil(activity)

    /**
     * Handles one companion-check result, then unregisters itself and cancels the pending timeout,
     * so only the first of result and timeout takes effect.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                ACTION_CHECK_COMPANION_SUCCESS -> {
                    val data = intent.getByteArrayExtra(EXTRA_DATA)
                    // A missing or empty payload leaves no channel to open, so the sync state is
                    // reset, just as on failure.
                    if (data == null || data.isEmpty()) {
                        connector.resetSyncState()
                    } else {
                        // The bytes are decoded as UTF-8 and parsed as JSON. A parse error is only
                        // logged and leaves the sync state as it was.
                        val json = String(data)
                        AppLogger.infoFormat(TAG, "ACTION_CHECK_COMPANION_APP_SUCCESS: " + " data %s", json)
                        try {
                            val checkConnectBean = Gson().fromJson(json, CheckConnectBean::class.java)
                            connector.openChannel(checkConnectBean)
                        } catch (e: Exception) {
                            AppLogger.errorWithException(TAG, e, "Failed to parse data to CheckConnectBean")
                        }
                    }
                }
                ACTION_CHECK_COMPANION_FAIL -> {
                    connector.resetSyncState()
                    MainThreadHandler.get().post { showSetWatchfaceTip() }
                }
            }
            // Both outcomes end here. Removing the timeout keeps handleTimeout from resetting a
            // channel that was just opened.
            unregisterReceiver()
            MainThreadHandler.get().removeCallbacks(timeoutTask)
        }
    }

    /**
     * Kept in a field so that removeCallbacks cancels the same instance that registerReceiver
     * posted. It is only read inside onReceive, after construction, so declaring it after receiver
     * causes no problem.
     */
    private val timeoutTask = Runnable { handleTimeout() }

    private fun showSetWatchfaceTip() {
        var setAsWatchface = activity.getString(StringResources.please_set_as_system_watchface)
        // The tip text is a format pattern filled in with the app name: a %s in the pattern
        // becomes the name.
        setAsWatchface = String.format(
            setAsWatchface,
            activity.getString(StringResources.app_name)
        )
        ToastUtils.showShort(setAsWatchface)
        AppLogger.info(TAG, "ACTION_CHECK_COMPANION_APP_FAIL")
    }

    /**
     * Runs only if neither companion broadcast arrived within CONNECTING_TIMEOUT; the toast and
     * the unregister follow in a separate main-thread post.
     */
    private fun handleTimeout() {
        connector.resetSyncState()
        MainThreadHandler.get().post { notifyConnectTimeout() }
    }

    private fun notifyConnectTimeout() {
        ToastUtils.showShort(StringResources.connect_timeout)
        unregisterReceiver()
        AppLogger.info(TAG, "mConnectingTimeoutTask")
    }

    /**
     * 验证成功
     */
    @JavascriptInterface
    fun authSuccess() {
        ToastUtils.showShort(StringResources.toast_bind_succ)
        // RESULT_OK tells the calling screen that binding succeeded, before this activity closes.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    /**
     * 返回
     */
    @JavascriptInterface
    fun back() {
        AppLogger.info(TAG, "back")
        activity.finish()
    }

    /**
     * 切换Tab
     * @param index Tab索引
     */
    @JavascriptInterface
    fun changeTab(index: Int) {
        AppLogger.infoFormat(TAG, "changeTab index:%d", index)
        // The index is sent unchecked in a local broadcast; whatever listens for the tab action
        // decides what it means.
        val intent = Intent("action.CHANGE_TAB")
        intent.putExtra("extra_tab", index)
        LocalBroadcastManager.getInstance(AppContext.getContext()).sendBroadcast(intent)
    }

    /**
     * 跳转到编辑用户信息页面
     */
    @JavascriptInterface
    fun editProfile() {
        if (isLoggedIn()) {
            AccountUtils.openProfile(activity)
        } else {
            AccountUtils.openLogin(activity)
            ToastUtils.showShort(StringResources.account_not_login)
        }
    }

    fun connect() {
        connector.closeChannels()
    }

    /**
     * 获取用户选择的语言
     */
    @JavascriptInterface
    fun getLanguage(): String {
        AppLogger.infoFormat(TAG, "getLanguage %s", AccountUtils.getLanguage())
        return AccountUtils.getLanguage()
    }

    /**
     * 获取登录的Token, 如果为空则说明没有登录
     */
    @JavascriptInterface
    fun getToken(): String? {
        AppLogger.info(TAG, "getToken")
        return AccountSettings.getToken()
    }

    /**
     * 获取当前配对的watch deviceId
     */
    @JavascriptInterface
    fun getWatchDeviceId(): String {
        AppLogger.infoFormat(TAG, "getWatchDeviceId %s", WearStatus.getCurrentDeviceId())
        return WearStatus.getCurrentDeviceId()
    }

    fun disconnect() {
        connector.cancelDownload()
    }

    /**
     * 是否是海外版
     */
    @JavascriptInterface
    fun isOversea(): Boolean {
        AppLogger.infoFormat(TAG, "isOversea %s", FeatureFlags.isOversea())
        return FeatureFlags.isOversea()
    }

    /**
     * 获取是否连接了Wifi
     */
    @JavascriptInterface
    fun isWifi(): Boolean {
        val isConnectedWifi = NetworkUtils.isWifi(AppContext.getContext())
        AppLogger.infoFormat(TAG, "isWifi %s", isConnectedWifi)
        return isConnectedWifi
    }

    /**
     * 跳转到H5页面
     * @param json String json对象
     */
    @JavascriptInterface
    fun jump(json: String?) {
        AppLogger.infoFormat(TAG, "params:%s", json)
        try {
            // A null or malformed string lands in the catch and is only logged. A parsed object
            // without a url opens nothing, and options are passed to the browser only when
            // present.
            val params = Gson().fromJson(json, WebViewParams::class.java)
            val url = params?.url
            val option = params?.params
            if (url != null) {
                if (option != null) {
                    BrowserActivity.LAUNCHER.start(activity, url, option)
                } else {
                    BrowserActivity.LAUNCHER.start(activity, url)
                }
            }
        } catch (e: Exception) {
            AppLogger.errorWithException(TAG, e, "Failed to parse to WebViewParams")
        }
    }

    /**
     * 进行本地帐号登录
     */
    @JavascriptInterface
    fun localLogin() {
        AppLogger.info(TAG, "localLogin")
        // Opens login only when no token is stored; otherwise it just shows a fixed message toast.
        if (!isLoggedIn()) {
            AccountUtils.openLogin(activity)
        } else {
            ToastUtils.showShort("已登录 请勿重复登录")
        }
    }

    /**
     * 进行本地帐号注册
     */
    @JavascriptInterface
    fun localRegister() {
        AppLogger.info(TAG, "localRegister")
        if (!isLoggedIn()) {
            AccountUtils.openRegister(activity)
        } else {
            ToastUtils.showShort("已登录 请退出登录后再进行注册")
        }
    }

    /**
     * 注销登陆, 清空登录信息
     */
    @JavascriptInterface
    fun noticeLogout() {
        // Settings are cleared before the logout broadcast, so anything reacting to it already
        // sees the cleared settings.
        if (isLoggedIn()) {
            AccountSettings.clear()
            sendLogout()
            ToastUtils.showShort("登录状态清除成功")
        } else {
            ToastUtils.showShort(StringResources.account_not_login)
        }
    }

    /**
     * 页面埋点
     * @param json 可变数据json
     */
    @JavascriptInterface
    fun onEvent(json: String?) {
        AppLogger.infoFormat(TAG, "onEvent eventJson:%s", json)
        try {
            // With no params, only the key is reported; otherwise the params are copied into a
            // Bundle first.
            val event = Gson().fromJson(json, EventJson::class.java)
            if (event.params.isEmpty()) {
                Analytics.getInstance().onEvent(event.key)
            } else {
                val bundle = Bundle().apply {
                    val params = event.params
                    // Entries whose key isn't a String are skipped, and values of types not listed
                    // below, such as Boolean or nested objects, are left out. For example, params
                    // {count: 3.0, ok: true} give a Bundle holding only count as a Double.
                    for (entry in params) {
                        val key = entry.key
                        if (key !is String || key == null) {
                            continue
                        }

                        val value = entry.value
                        when (value) {
                            is String -> putString(key, value)
                            is Double -> putDouble(key, value)
                            is Long -> putLong(key, value)
                            is Int -> putInt(key, value)
                            is Byte -> putByte(key, value)
                            is Char -> putChar(key, value)
                            is Float -> putFloat(key, value)
                            is Short -> putShort(key, value)
                        }
                    }
                }

                AppLogger.infoFormat(TAG, "onEvent bundle:%s", bundle.toString())
                Analytics.getInstance().onEvent(event.key, bundle)
            }
        } catch (e: Exception) {
            AppLogger.errorWithException(TAG, e, "Failed to parse to EventJson")
        }
    }

    /**
     * 页面刷新
     */
    @JavascriptInterface
    fun refresh() {
        AppLogger.info(TAG, "refresh")
        LocalBroadcastManager.getInstance(activity)
            .sendBroadcast(Intent("action.WEB_VIEW_REFRESH"))
    }

    /**
     * 分享图片
     */
    @JavascriptInterface
    fun shareImg() {
        ShareUtils.shareImage(activity, DrawableIds.push)
    }

    /**
     * 分享链接
     */
    @JavascriptInterface
    fun shareText() {
        // The link, title, description and image are all fixed; nothing comes from the page.
        ShareUtils.shareLink(
            activity,
            "https://www.baidu.com",
            "分享标题",
            "分享描述",
            DrawableIds.push
        )
    }

    /**
     * 请求提示同步表盘
     * @param paramsStr String 同步表盘数据json对象。
     */
    @JavascriptInterface
    fun syncWatchFace(paramsStr: String) {
        try {
            // A parse failure skips both the loading toast and the sync and is only logged, so the
            // listener hears nothing.
            val syncJson = Gson().fromJson(paramsStr, SyncJson::class.java)
            ToastUtils.showShort(StringResources.common_loading)
            AppLogger.infoFormat(TAG, "syncWatchFace syncJson:%s", syncJson.toString())
            // Each result hops to the main thread before reaching listener. The listener is read
            // at delivery time, so one set after the sync started still gets later results.
            connector.startSync(syncJson, object : SyncCallback {
                override fun onProgress(progress: Int) {
                    MainThreadHandler.get().post { notifyProgress(progress) }
                }

                override fun onSuccess() {
                    MainThreadHandler.get().post { notifySuccess() }
                }

                override fun onFailure() {
                    MainThreadHandler.get().post { notifyFailure() }
                }

                // Starts the companion check by registering the receiver and arming the timeout,
                // called directly without a main-thread post.
                override fun onRequireCompanion() {
                    registerReceiver()
                }

                private fun notifySuccess() {
                    listener?.onSuccess()
                }

                private fun notifyFailure() {
                    listener?.onFailure()
                }

                private fun notifyProgress(progress: Int) {
                    listener?.onProgress(progress)
                }
            })
        } catch (e: Exception) {
            AppLogger.warnWithException(TAG, e, "Failed to parse to SyncJson")
        }
    }

    /**
     * TokenExpired
     */
    @JavascriptInterface
    fun tokenExpired() {
        AppLogger.info(TAG, "tokenExpired")
        NetSession.onTokenExpired()
    }

    /**
     * 当前接口版本
     * @return 接口版本号
     */
    @JavascriptInterface
    fun version(): Int {
        return FeatureFlags.getVersion()
    }

    fun sendLogout() {
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("action.LOGOUT"))
    }

    /**
     * Pairs the receiver with a CONNECTING_TIMEOUT delay. onReceive removes the timeout, and
     * notifyConnectTimeout unregisters the receiver, so whichever comes first ends the other.
     */
    fun registerReceiver() {
        val filter = IntentFilter()
        filter.addAction(ACTION_CHECK_COMPANION_SUCCESS)
        filter.addAction(ACTION_CHECK_COMPANION_FAIL)
        // Registered on the application context's manager, the same one unregisterReceiver uses,
        // so each register has a matching unregister.
        LocalBroadcastManager.getInstance(activity.applicationContext).registerReceiver(receiver, filter)
        MainThreadHandler.get().postDelayed(timeoutTask, CONNECTING_TIMEOUT)
    }

    fun unregisterReceiver() {
        LocalBroadcastManager.getInstance(activity.applicationContext).unregisterReceiver(receiver)
    }

    /**
     * Replaces any earlier listener; nothing here sets it back to null.
     */
    fun setListener(listener: SyncListener) {
        this.listener = listener
    }

    /**
     * 发送高度
     * @param height 高度
     */
    @JavascriptInterface
    fun mineHeight(height: Float) {
        // The height is passed through unchanged as a Float extra in a local broadcast.
        AppLogger.infoFormat(TAG, "mineHeight:%s", height)
        val intent = Intent("action.GET_MINE_HEIGHT")
        intent.putExtra("extra_height", height)
        LocalBroadcastManager.getInstance(AppContext.getContext()).sendBroadcast(intent)
    }
}
