/*
 * Shows a web page in a full-height dialog with a toolbar title, a close button, a progress bar
 * and an error view with a retry button. onCreate inflates the binding and then calls
 * configureWindow. configureWindow calls bindListeners, which calls setupWebView to load the URL,
 * and only after that sizes the window. Retry runs setupWebView again, and dismiss loads a blank
 * page into the current WebView after closing.
 */
package privacy

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.databinding.AccountDialogBrowserBinding
import app.util.NetworkUtils
import display.ScreenUtils
import tracking.ClickTracker

class WebDialog(
    context: Context,
    private val url: String,
    private val title: String
) : Dialog(context) {

    /**
     * Each setupWebView call replaces this view, and dismiss acts on whichever instance is
     * current.
     */
    private lateinit var webView: WebView
    private lateinit var viewBinding: AccountDialogBrowserBinding


    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onRetryClicked(view: View) {
        setupWebView()
    }

    internal fun configureWindow() {
        bindListeners()
        window?.let { window ->
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            // The window takes the full screen height; PrivacyDialog subtracts the status bar
            // instead.
            layoutParams.height = ScreenUtils.getScreenHeight(context)
            layoutParams.gravity = Gravity.BOTTOM
            window.attributes = layoutParams
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // configureWindow runs after onCreate's non-cancelable settings, so when a window
            // exists these win and back or an outside tap closes the dialog.
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    /**
     * Loading a blank page after closing clears the shown page; webView must already have been
     * assigned by setupWebView.
     */
    override fun dismiss() {
        super.dismiss()
        ClickTracker.loadUrl(webView, "about:blank")
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // Shows the page container when online, the error view otherwise
        if (NetworkUtils.isNetworkAvailable(context)) {
            viewBinding.container.visibility = View.VISIBLE
            viewBinding.llError.errorView.visibility = View.GONE
        } else {
            viewBinding.container.visibility = View.GONE
            viewBinding.llError.errorView.visibility = View.VISIBLE
        }
        // Every call, including each retry, builds a new WebView in place of the one before.
        webView = WebView(context).apply {
            settings.run {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                domStorageEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
            ClickTracker.loadUrl(this, this@WebDialog.url)
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    // INVISIBLE keeps the bar's layout space, so the content does not move when it
                    // hides.
                    viewBinding.progressBar.visibility = View.INVISIBLE
                }
            }

        }
        // Clearing the container first leaves only the newest WebView after a retry.
        viewBinding.container.removeAllViews()
        viewBinding.container.addView(webView)
    }

    internal fun bindListeners() {
        viewBinding.ivToolbarLeft.setOnClickListener(::onCloseClicked)
        viewBinding.tvToolbarTitle.text = title
        viewBinding.llError.retryButton.setOnClickListener(::onRetryClicked)
        setupWebView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = AccountDialogBrowserBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        configureWindow()
    }
}
