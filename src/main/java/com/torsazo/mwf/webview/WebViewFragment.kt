/*
 * Fills one tab page with web content. The "index" argument picks the title and the analytics path
 * (0 for home, 1 for discover), and the "url" argument is loaded into a freshly created WebView
 * each time loadContent runs. onResume loads content whenever isDataLoaded is false;
 * onPageProgress sets it to true at 100%, so a page that never finished loading is reloaded on the
 * next resume. A face info string from the payment broadcast is held until the next resume and
 * then pushed into the page through JavaScript. The JS bridge's sync callbacks drive the loading
 * view. Tab 0 also gets a settings icon that reflects the watch's connection state.
 */
package com.torsazo.mwf.webview

import analytics.Analytics
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.torsazo.mwf.base.utils.viewBinding
import app.binding.FragmentWebviewBinding
import javax.inject.Inject
import jsbridge.HiltWebViewFragment
import app.jsbridge.SyncListener
import app.jsbridge.createLoginClickListener
import app.jsbridge.getWatchIcon
import logging.AppLogger
import app.resources2.DrawableIds
import app.resources2.LayoutIds
import app.resources2.StringResources
import tracking.ClickTracker
import display.DimensionUtils
import app.util.NetworkUtils
import app.wear.WearStatus

class WebViewFragment: HiltWebViewFragment(LayoutIds.fragment_webview) {
    /**
     * Set in readArguments, which runs before initViews reads it in initTitleBar.
     */
    private lateinit var title: String
    private val viewBinding by viewBinding(FragmentWebviewBinding::bind)
    /**
     * Stays 0 without arguments, and Bundle.getInt also returns 0 for a missing key, so the
     * home-tab behavior is the default.
     */
    private var index = 0
    private var url: String? = null
    /**
     * Written by onPaySuccess and consumed in onResume, after which it is set to "".
     * TextUtils.isEmpty treats both "" and null as nothing pending.
     */
    private var pendingFaceInfo: String? = null
    private var isPremium = false
    @Inject
    lateinit var actionBarSupplier: dagger.Lazy<androidx.appcompat.app.AlertDialog>
    /**
     * Bridge sync callbacks: progress values go to the loading view, success starts it and makes
     * it visible, and failure hides it.
     */
    private var progressListener = object: SyncListener {
        override fun onProgress(value: Int) {
            viewBinding.loadingView.setProgress(value)
        }

        override fun onSuccess() {
            viewBinding.loadingView.start()
            viewBinding.loadingView.visibility = View.VISIBLE
        }

        override fun onFailure() {
            viewBinding.loadingView.visibility = View.GONE
        }

    }

    /**
     * loadContent runs before the pending face info is handled, so a WebView exists by the time
     * updateFaceInfo looks for one.
     */
    override fun onResume() {
        super.onResume()
        AppLogger.debug(TAG, "onResume isDataLoaded:%s", isDataLoaded)
        if (!isDataLoaded) {
            loadContent()
        }
        if (!TextUtils.isEmpty(pendingFaceInfo)) {
            pendingFaceInfo?.let { updateFaceInfo(it) }
            pendingFaceInfo = ""
        }
        if (index == 0) {
            trackEvent("home", "page_show")
        } else if (index == 1) {
            trackEvent("discover_page", "page_show")
        }
    }


    override fun readArguments() {
        val args = arguments
        if (args != null) {
            index = args.getInt("index")
            url = args.getString("url")
        }
        // Any index other than 0 or 1 gives an empty title.
        title = if (index == 0) getString(StringResources.home) else if (index == 1) getString(StringResources.discovery) else ""
    }

    override fun initViews() {
        initTitleBar()
        viewBinding.errorView.retryButton.setOnClickListener {
            loadContent()
        }
        torsazoJSBridge.setListener(progressListener)
    }

    override fun onConnectedStatusChanged() {
        updateRightIconState()
    }

    override fun onPaySuccess(faceInfo: String?) {
        pendingFaceInfo = faceInfo
    }

    override fun onAccountChanged() {
        reloadWebView()
    }

    /**
     * For example, 60 shows the bar at 60. At 100 the bar is hidden and isDataLoaded becomes true,
     * so the next onResume skips reloading.
     */
    override fun onPageProgress(webView: WebView, value: Int) {
        viewBinding.progressBar.progress = value
        if (value == 100) {
            viewBinding.progressBar.visibility = View.GONE
            isDataLoaded = true
        } else {
            viewBinding.progressBar.visibility = View.VISIBLE
        }
    }

    private fun initTitleBar() {
        initLeftIcon()
        initRightIcon()
        viewBinding.titleView.text = title
    }

    /**
     * The WebView is created and the URL loaded even when offline; only the container is hidden
     * and the error view shown. The retry button calls this again, which builds a new WebView and
     * replaces the old one in the container.
     */
    private fun loadContent() {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            viewBinding.webContainer.visibility = View.VISIBLE
            viewBinding.progressBar.visibility = View.VISIBLE
            viewBinding.errorView.root.visibility = View.GONE
        } else {
            viewBinding.webContainer.visibility = View.GONE
            viewBinding.progressBar.visibility = View.GONE
            viewBinding.errorView.root.visibility = View.VISIBLE
        }
        createWebView()
        viewBinding.webContainer.removeAllViews()
        viewBinding.webContainer.addView(webView)
        url?.let { webView?.let { it1 ->
            ClickTracker.loadUrl(it1,
                it
            )
        } }
    }

    /**
     * Stores index and url under the same keys that readArguments reads back.
     */
    fun newInstance(index:Int, url: String): WebViewFragment {
        val fragment = WebViewFragment()
        val arguments = Bundle()
        arguments.putInt("index", index)
        arguments.putString("url", url)
        fragment.arguments = arguments
        return fragment
    }

    private fun trackEvent(name: String, event: String) {
        val bundle = Bundle()
        bundle.putString("current_path", name)
        Analytics.getInstance().onEvent(event, bundle)
    }

    /**
     * Reloads the WebView's current page, but only when a URL was supplied. Nothing happens before
     * the WebView exists.
     */
    protected fun reloadWebView() {
        AppLogger.debug(TAG, "refresh mIndex:%d", index)
        if (!TextUtils.isEmpty(url)) {
            webView?.reload()
        }
    }

    /**
     * Only the home tab (index 0) reacts. The text is placed inside single quotes of a JavaScript
     * call, so "abc" runs refresh('abc') in the page.
     */
    private fun updateFaceInfo(faceInfo: String) {
        AppLogger.debug(TAG, "refreshJS mIndex:%d faceInfo:%s", index, faceInfo)
        if (index == 0) {
            webView?.let {
                ClickTracker.loadUrl(it,
                    "javascript:refresh('$faceInfo')")
            }
        }
    }

    private fun initLeftIcon() {
        viewBinding.premiumIcon.visibility =
            if (isPremium) View.VISIBLE else View.GONE
        viewBinding.premiumIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), DrawableIds.ic_premium))
        viewBinding.premiumIcon.setOnClickListener(requireContext().createLoginClickListener {
            onPremiumClick() })
    }
    /**
     * Only tab 0 shows leftIcon, sized to 24dp, as the settings button and hides rightIcon. Other
     * tabs keep the layout's defaults.
     */
    private fun initRightIcon() {
        if (index == 0) {
            viewBinding.leftIcon.visibility = View.VISIBLE
            viewBinding.leftIcon.layoutParams.width = DimensionUtils.dpToPx(24.0f).toInt()
            viewBinding.leftIcon.layoutParams.height = DimensionUtils.dpToPx(24.0f).toInt()
            viewBinding.rightIcon.visibility = View.GONE
            updateRightIconState()
            viewBinding.leftIcon.setOnClickListener { openSettings() }
        }
    }

    /**
     * Called at setup and on every connection broadcast. It refreshes the icon drawable and sets
     * the icon's selected state from WearStatus.isConnected, so the selector can show connected
     * and disconnected looks.
     */
    private fun updateRightIconState() {
        if (this.index == 0) {
            viewBinding.leftIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), getWatchIcon()))
            viewBinding.leftIcon.isSelected = WearStatus.isConnected()
        }
    }
    private fun onPremiumClick() {

    }
    companion object {
        private const val TAG = "WebViewFragment"
    }
}
