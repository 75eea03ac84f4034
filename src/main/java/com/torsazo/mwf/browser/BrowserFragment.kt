/*
 * Shows a web page in a fragment, set up from the arguments that create packs: a URL, a title, a
 * back-navigation flag and an optional right-bar action. onCreate reads those arguments, decides
 * whether an options menu exists and registers two broadcast receivers, which onDestroy
 * unregisters. onViewCreated then shows either the web container or an error view depending on the
 * network state, builds a fresh WebView and loads the URL. The menu either opens a configured
 * action or starts a link or image share; a share sets pendingShare, so the share-done broadcast
 * loads a follow-up page once. Back presses from the host activity and the home button both step
 * back through WebView history or finish the activity.
 */
package com.torsazo.mwf.browser

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import common.MainThreadHandler
import common.ToastUtils
import app.debug.DebugHelper
import app.jsbridge.JsBridge
import app.jsbridge.SyncListener
import app.share.ShareImageView
import app.share.ShareUtils
import tracking.ClickTracker
import display.DimensionUtils
import app.util.NetworkUtils
import app.wear.ScreenshotUtil
import app.wear.ShareImageTask
import app.wear.SyncLock
import app.wear.TextFormatUtil
import app.wear.WearStatus
import browser.BaseBrowserFragment
import com.torsazo.mwf.base.utils.viewBinding
import com.torsazo.mwf.common.phone.R
import com.torsazo.mwf.common.phone.databinding.FragmentBrowserBinding
import logging.AppLogger
import rx.subscriptions.CompositeSubscription

class BrowserFragment : BaseBrowserFragment(R.layout.fragment_browser) {

    /**
     * Set only from the "url" argument; when it is null or empty, refreshPage loads nothing and
     * the login receiver skips its reload.
     */
    private var url: String? = null
    private var shareUrl: String? = null
    private var title: String? = null
    /**
     * Caller-supplied flag; goBackOrFinish steps back only when this flag and the WebView's own
     * history both allow it, and otherwise finishes the activity.
     */
    private var canGoBack: Boolean = false

    /**
     * Fixed pixel size of the share bitmap, converted from dp once per instance so it scales with
     * screen density; for example, 310 dp at density 2 gives 620 px.
     */
    private val shareImageWidth = DimensionUtils.dpToPx(310f).toInt()
    private val shareImageHeight = DimensionUtils.dpToPx(503f).toInt()


    /**
     * Read from the arguments; its showRightBarItem picks the menu: 1 gives a styled text item, 2
     * gives a share item, and anything else adds no items.
     */
    private var menuAction: RightAction? = null
    private var pageFinishedListener: PageFinishedListener? = null
    /**
     * Set when a share starts and cleared once the share-done broadcast has loaded the follow-up
     * page, so a share-done broadcast with no share from this fragment loads nothing.
     */
    private var pendingShare = false
    /**
     * When true, the share-done broadcast is ignored and pendingShare stays set.
     */
    private var quickClose = false
    /**
     * Created in setupWebView, which refreshPage calls; any use before onViewCreated throws
     * because the property is lateinit.
     */
    private lateinit var webView: WebView


    /**
     * Both must be assigned before onViewCreated runs, because setupWebView and onViewCreated read
     * the bridge and onDestroyView clears the subscription; reading either one earlier throws.
     */
    lateinit var torsazoJSBridge: JsBridge
    lateinit var compositeSubscription: CompositeSubscription
    /**
     * Created only on wear devices and stays null elsewhere.
     */
    private var debugHelper: DebugHelper? = null

    private val viewBinding: FragmentBrowserBinding by viewBinding(FragmentBrowserBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        arguments?.let {
            if (it.containsKey("url")) {
                url = it.getString("url")
            }
            if (it.containsKey("title")) {
                title = it.getString("title")
            }
            if (it.containsKey("can_go_back")) {
                canGoBack = it.getBoolean("can_go_back", false)
            }
            if (it.containsKey("menu_action")) {
                menuAction = it.getParcelable("menu_action")
            }
        }

        // A null menuAction also yields true, because null != 0; the menu callback then runs but
        // inflates nothing.
        setHasOptionsMenu(menuAction?.showRightBarItem != 0)
        if (WearStatus.isWearDevice()) {
            debugHelper = DebugHelper()
        }

        registerReceivers()

        val activity = activity
        // Routes the activity's back press into this fragment's history navigation instead of the
        // default back behaviour.
        if (activity != null && activity is BrowserActivity) {
            activity.setBackPressListener(object : BrowserActivity.BackPressListener {
                override fun onBack() {
                    goBackOrFinish()
                }
            })
        }
    }

    /**
     * Both checks must pass: the WebView must have history to return to and the caller must have
     * allowed going back; otherwise the hosting activity finishes.
     */
    private fun goBackOrFinish() {
        if (canGoBack() && canGoBack) {
            goBack()
        } else {
            getActivity()?.finish()
        }
    }

    private fun registerReceivers() {
        val filter = IntentFilter()
        filter.addAction("action.LOGIN")
        filter.addAction("action.LOGOUT")
        filter.addAction("action.WEB_VIEW_REFRESH")
        filter.addAction("action.PAY_SUCCESS_REFRESH")
        // The four actions go through the in-app local broadcast manager, while the share-done
        // action is registered on the activity with the global registerReceiver; onDestroy removes
        // both in the same way.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(loginReceiver, filter)

        val shareFilter = IntentFilter("com.torsazo.mwf.magicfaces.cn.action.DONE_SHARE")
        activity?.registerReceiver(shareReceiver, shareFilter)

    }

    private val loginReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // Re-checks the action against the filter list and reloads the current page only when
            // a URL was supplied.
            if ((("action.LOGIN" == action)
                            || ("action.LOGOUT" == action)
                            || ("action.WEB_VIEW_REFRESH" == action)
                            || ("action.PAY_SUCCESS_REFRESH" == action))
                    && !TextUtils.isEmpty(url)) {
                webView.reload()
            }
        }
    }

    // Loads the share page once a share has been completed.
    private val shareReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("com.torsazo.mwf.magicfaces.cn.action.DONE_SHARE" == intent.action) {
                // Loads the follow-up page at most once per share, because pendingShare is cleared
                // afterwards; a configured shareUrl wins over the fixed fallback address.
                if (!quickClose && pendingShare) {
                    ClickTracker.loadUrl(webView,
                            if (TextUtils.isEmpty(shareUrl))
                                "https://discovery.example/sign/web-app?type=share"
                            else shareUrl!!)
                    pendingShare = false
                }
            }
        }
    }

    /**
     * Also called by the retry button, so each call builds a new WebView that replaces the
     * previous one in the container.
     */
    private fun refreshPage() {
        activity?.setTitle(title)

        AppLogger.debugFormat(TAG, "isNetworkAvailable %s", NetworkUtils.isNetworkAvailable(activity))
        // Without a network the web container is hidden and the error view shown, but the WebView
        // is still built and the URL still requested.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            viewBinding.llWeb.visibility = View.VISIBLE
            viewBinding.errorLayout.errorView.visibility = View.GONE
        } else {
            viewBinding.llWeb.visibility = View.GONE
            viewBinding.errorLayout.errorView.visibility = View.VISIBLE
        }

        setupWebView()
        url?.let {
            ClickTracker.loadUrl(webView, url!!)
        }
    }

    /**
     * Enables JavaScript, DOM storage and wide viewports, always allows mixed content, and exposes
     * the bridge to page scripts under the name "TimeShowJSBridge".
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        webView = WebView(requireContext())


        webView.requestFocus()
        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false
        webView.settings.javaScriptEnabled = true
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.domStorageEnabled = true
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webView.webChromeClient = BrowserChromeClient()
        webView.webViewClient = BrowserWebViewClient()
        webView.addJavascriptInterface(torsazoJSBridge, "TimeShowJSBridge")
        // Only the URL matters downstream; startDownload ignores the other download parameters.
        webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            startDownload(url, userAgent, contentDisposition, mimetype, contentLength)
        }

        // Clearing the container first keeps exactly one WebView attached after repeated
        // refreshes.
        viewBinding.container.removeAllViews()
        viewBinding.container.addView(webView)
    }

    private fun startDownload(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        // Skips the download once the fragment is being removed or has lost its activity.
        if (isRemoving || this@BrowserFragment.activity == null) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        // 查询能够接受该intent的activity，isActivitiesExist = true，表示有activity可以接受该intent的跳转过程，否则反之。
        val activity = activity
        // resolveActivity returns null when no app handles the URI, which avoids an
        // ActivityNotFoundException from startActivity.
        val isActivitiesExist = activity != null && (intent.resolveActivity(activity.packageManager) != null)
        if (isActivitiesExist) {
            startActivity(intent)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // With showRightBarItem 1, the text item's title is styled from rightBarItem; with 2, only
        // the share menu is inflated; any other value, or null, adds nothing.
        val itemAction = menuAction?.showRightBarItem
        if (itemAction != null && itemAction == 1) {
            inflater.inflate(R.menu.single_text, menu)
            val rightItem = menu.findItem(R.id.action)
            rightItem.title = TextFormatUtil.buildStyledTitle(menuAction?.rightBarItem)
        } else if (itemAction != null && itemAction == 2) {
            inflater.inflate(R.menu.menu_share, menu)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors registerReceivers: the local receiver is removed from the local manager and the
        // share receiver from the activity.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(loginReceiver)
        activity?.unregisterReceiver(shareReceiver)
    }

    /**
     * Shows a loading indicator, fills an off-screen share view, and captures it 500 ms later on
     * the main thread rather than immediately after setShareData.
     */
    private fun shareImage(data: ShareImageData) {
        val loading = R.string.common_loading
        showLoading(getString(loading))
        val shareImageView = ShareImageView(requireContext())
        shareImageView.setShareData(data)
        MainThreadHandler.get().postDelayed({ captureAndShare(shareImageView) }, 500L)
    }

    private fun captureAndShare(shareImageView: ShareImageView) {
        // The fragment may be detached during the delay; without this check requireContext would
        // throw.
        if (!isAdded) {
            return
        }
        val bitmap = ScreenshotUtil.capture(shareImageView, shareImageWidth, shareImageHeight)
        hideLoading()
        // The bitmap has the fixed share size in pixels and is handed to a background share task.
        ShareImageTask(requireContext()).execute(bitmap)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        torsazoJSBridge.connect()
        torsazoJSBridge.disconnect()
        compositeSubscription.clear()
        // Loading a blank page stops the current page once the view is gone.
        ClickTracker.loadUrl(webView, "about:blank")
    }

    /**
     * Called from outside to suppress the share-done follow-up load.
     */
    fun setQuickClose(quickClose: Boolean) {
        this.quickClose = quickClose
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == R.id.action -> {
                // The action string is parsed into a type and URL; "H5" opens it in a new browser
                // activity, while "NATIVE" only logs.
                val action = menuAction?.rightBarItem?.action
                val result = TextFormatUtil.parseTitleSubtitle(action)
                if (result != null) {
                    if ("H5" == result.getType()) {
                        val context = requireContext()
                        BrowserActivity.start(context, result.getUrl())
                    } else if ("NATIVE" == result.getType()) {
                        AppLogger.info(TAG, "native")
                    }
                }
            }
            item.itemId == R.id.share -> {
                val shareData = menuAction?.shareData
                if (shareData != null) {
                    val shareType = shareData.type
                    // Type 0 shares a link and type 1 renders and shares an image, each setting
                    // pendingShare first; other types show a not-supported toast, and missing link
                    // or image data does nothing.
                    when (shareType) {
                        0 -> {
                            val link = shareData.shareLinkData
                            if (link != null) {
                                pendingShare = true
                                ShareUtils.shareLink(activity, link.linkUrl, link.title,
                                        link.description, R.drawable.push)
                            }
                        }
                        1 -> {
                            val image = shareData.shareImageData
                            if (image != null) {
                                pendingShare = true
                                shareImage(image)
                            }
                        }
                        else -> {
                            ToastUtils.showToast(R.string.share_not_support)
                        }
                    }
                }
            }
            item.itemId == android.R.id.home -> {
                goBackOrFinish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Ends any sync held by SyncLock each time the fragment pauses.
        SyncLock.finishSync()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds the WebView before the bridge listener is attached, so the bridge is already
        // exposed to the page.
        refreshPage()
        viewBinding.errorLayout.retryButton.setOnClickListener { reloadOnClick(it) }
        torsazoJSBridge.setListener(progressListener)
    }

    private fun reloadOnClick(v: View) {
        refreshPage()
    }

    /**
     * Forwards every navigation URL to a BrowserActivity host, keeps http and https loads inside
     * the WebView, and hands any other scheme to the system as a view intent.
     */
    private inner class BrowserWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            pageFinishedListener?.onPageFinished()
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val activity = activity
            if (activity != null && activity is BrowserActivity) {
                activity.onUrlLoading(url)
            }
            if (url.startsWith("http:")
                    || url.startsWith("https:")) {
                return false
            }

            // While the fragment is being removed, the WebView handles the URL itself instead of
            // an activity being started.
            if (isRemoving) {
                return false
            }

            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                AppLogger.error(TAG, e, "Can not find activity to handle this uri.")
            }
            // Returning true stops the WebView from loading the non-web URL, even when no activity
            // could open it.
            return true
        }
    }

    /**
     * Drives the download progress bar from bridge callbacks: progress updates set the value,
     * success resets the bar and keeps it visible, and failure hides it.
     */
    private val progressListener: SyncListener = object : SyncListener {
        override fun onProgress(progress: Int) {
            viewBinding.downloadPb.progress = progress
        }

        override fun onSuccess() {
            viewBinding.downloadPb.reset()
            viewBinding.downloadPb.visibility = View.VISIBLE
        }

        override fun onFailure() {
            viewBinding.downloadPb.visibility = View.GONE
        }
    }

    private fun canGoBack(): Boolean {
        return webView.canGoBack()
    }

    private fun goBack() {
        return webView.goBack()
    }

    /**
     * Mirrors page-load progress onto the top bar; for example, 40 shows the bar at 40 and 100
     * hides it.
     */
    private inner class BrowserChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            ClickTracker.trackProgressChanged(this, view, newProgress)

            super.onProgressChanged(view, newProgress)
            if (isRemoving || activity == null) {
                return
            }
            viewBinding.progressBarStore.progress = newProgress
            if (newProgress == 100) {
                viewBinding.progressBarStore.visibility = View.GONE
            } else {
                viewBinding.progressBarStore.visibility = View.VISIBLE
            }
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // Titles that arrive after the fragment is removed or detached are ignored.
            if (isRemoving || activity == null) {
                return
            }
            setTitle(title)
        }
    }

    /**
     * Called after the WebView finishes loading each page, when a listener is set.
     */
    interface PageFinishedListener {
        fun onPageFinished()
    }

    companion object {
        private val TAG = "BrowserFragment"

        /**
         * Packs the arguments under the keys that onCreate reads; a null menuAction is stored as
         * null and leads to no menu items.
         */
        fun create(url: String, title: String, canGoBack: Boolean, menuAction: RightAction?): BrowserFragment {
            val fragment = BrowserFragment()
            val args = Bundle()
            args.putString("url", url)
            args.putString("title", title)
            args.putBoolean("can_go_back", canGoBack)
            args.putParcelable("menu_action", menuAction)
            fragment.arguments = args
            return fragment
        }
    }

}
