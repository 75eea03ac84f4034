/*
 * Serves as the base for fragments that host a WebView with an injected JavaScript bridge.
 * onViewCreated calls readArguments and then initViews, in that order, and then registers a local
 * broadcast receiver. That receiver forwards login, logout, refresh, connection and payment events
 * to abstract hooks. createWebView builds a freshly configured WebView each time it is called and
 * replaces the previous one; the subclass attaches it to its layout. onDestroyView destroys the
 * WebView, resets isDataLoaded and unregisters the receiver, so broadcasts no longer reach a
 * fragment without views.
 */
package com.torsazo.mwf.webview

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.resource.BaseFragment
import com.torsazo.mwf.setting.SettingActivity
import common.AppContext
import common.MainThreadHandler
import javax.inject.Inject
import app.jsbridge.JsBridge
import logging.AppLogger
import tracking.ClickTracker
import app.util.NetworkUtils
import app.wear.SyncLock

abstract class BaseWebViewFragment(layoutId: Int):
    BaseFragment(layoutId) {
    /**
     * The WebView is readable by subclasses but set only here. It is null before createWebView
     * runs and after onDestroyView.
     */
    var webView: WebView? = null
        private set
    /**
     * This flag is reset to false on view teardown. Subclasses set it once a page has fully
     * loaded.
     */
    var isDataLoaded = false
    /**
     * Account and connection events are posted to the main handler before their hooks run. The
     * payment event calls onPaySuccess directly, passing the "extra_face_info" extra, which may be
     * null.
     */
    private val refreshReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "action.LOGIN", "action.LOGOUT", "action.WEB_VIEW_REFRESH" -> {
                    MainThreadHandler.getHandler().post { onAccountChanged() }
                }
                "com.torsazo.mwf.action.CONNECTED_STATUS_CHANGED" -> {
                    MainThreadHandler.getHandler().post { onConnectedStatusChanged() }
                }
                "action.PAY_SUCCESS_REFRESH" -> {
                    onPaySuccess(intent.getStringExtra("extra_face_info"))
                }
            }
        }
    }
    @Inject
    lateinit var torsazoJSBridge: JsBridge

    /**
     * The WebView's children, tag, history and cache are cleared before destroy. The reference is
     * then nulled, so later code sees no WebView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val webView = webView
        if (webView != null) {
            webView.removeAllViews()
            webView.tag = null
            webView.clearHistory()
            webView.clearCache(false)
            webView.destroy()
        }
        isDataLoaded = false
        this.webView = null
        torsazoJSBridge.connect()
        torsazoJSBridge.disconnect()
        LocalBroadcastManager.getInstance(AppContext.get()).unregisterReceiver(refreshReceiver)
    }

    override fun onPause() {
        super.onPause()
        // Any sync in progress is ended through SyncLock whenever the fragment leaves the
        // foreground.
        SyncLock.finishSync()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        initViews()
        registerRefreshReceiver()
    }

    fun openSettings() {
        startActivity(Intent(context, SettingActivity::class.java))
    }

    /**
     * Returns without change when the fragment has no activity. Otherwise it destroys any earlier
     * WebView first, so repeated calls keep only one instance. Online, the cache uses
     * LOAD_DEFAULT. Offline, it uses LOAD_CACHE_ELSE_NETWORK, which serves cached pages even when
     * they have expired.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun createWebView() {
        val activity = activity ?: return
        this.webView?.destroy()
        val webView = WebView(activity)
        webView.isHorizontalFadingEdgeEnabled = false
        webView.isVerticalScrollBarEnabled = false
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = true
        settings.cacheMode =
            if (NetworkUtils.isNetworkAvailable(activity)) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_CACHE_ELSE_NETWORK
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webView.isFocusable = false
        // Page scripts reach the bridge object through the global name "TimeShowJSBridge".
        webView.addJavascriptInterface(torsazoJSBridge, "TimeShowJSBridge")
        webView.webViewClient = UrlWebViewClient()
        webView.webChromeClient = ProgressWebChromeClient()
        this.webView = webView
    }

    private fun registerRefreshReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.torsazo.mwf.action.CONNECTED_STATUS_CHANGED")
        intentFilter.addAction("action.LOGIN")
        intentFilter.addAction("action.LOGOUT")
        intentFilter.addAction("action.WEB_VIEW_REFRESH")
        intentFilter.addAction("action.PAY_SUCCESS_REFRESH")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(refreshReceiver,
            intentFilter)
    }

    protected open fun onPaySuccess(faceInfo: String?) {}

    protected abstract fun onPageProgress(webView: WebView, value: Int)

    protected abstract fun onAccountChanged()

    protected abstract fun onConnectedStatusChanged()

    protected abstract fun initViews()

    protected abstract fun readArguments()

    /**
     * Only http and https URLs load inside the WebView, which is what returning false means. Any
     * other scheme, such as "mailto:a@b", goes to ACTION_VIEW, and returning true stops the
     * WebView from loading it. When no app can handle it, the failure is only logged. If the
     * fragment is detached, the URL is left for the WebView to handle.
     */
    private inner class UrlWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.startsWith("http:") || url.startsWith("https:")) {
                return false
            }
            if (this@BaseWebViewFragment.isDetached) {
                return false
            }
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                this@BaseWebViewFragment.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                AppLogger.info("BaseWebViewFragment", "Can not find activity to handle this uri.")
            }
            return true
        }
    }

    /**
     * Progress is always reported to ClickTracker. It is forwarded to onPageProgress only while
     * the fragment is attached and has an activity, so the subclass never touches views of a
     * fragment that is gone.
     */
    private inner class ProgressWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            ClickTracker.trackProgress(this, view, newProgress)
            if (this@BaseWebViewFragment.isDetached || this@BaseWebViewFragment.activity == null) {
                return
            }
            this@BaseWebViewFragment.onPageProgress(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
        }
    }

    companion object
}
