/*
 * Every hook comes down to one of four log calls: click, focus, check or page progress. Several
 * names delegate to each, so any of them gives the same line. A null view logs its id as null.
 * loadUrl just forwards to the WebView and does nothing when the WebView is null.
 */
package tracking

import android.view.View
import android.webkit.WebView

/**
 * Hooks the screens call on clicks, focus, checks and page loads for automatic event tracking.
 * No tracking SDK is in the app, so the hooks only log; loadUrl loads the page.
 */
object ClickTracker {
    private const val TAG = "ClickTracker"

    @JvmStatic fun track(view: View?) = logging.AppLogger.d(TAG, "click %s", view?.id)
    @JvmStatic fun trackClick(view: View?) = track(view)
    @JvmStatic fun trackViewOnClick(view: View?) = track(view)
    @JvmStatic fun trackFocus(view: View?, hasFocus: Boolean) = logging.AppLogger.d(TAG, "focus %s %s", view?.id, hasFocus)
    @JvmStatic fun trackFocusChange(view: View?, hasFocus: Boolean) = trackFocus(view, hasFocus)
    @JvmStatic fun trackCheckChange(view: View?, isChecked: Boolean) = logging.AppLogger.d(TAG, "check %s %s", view?.id, isChecked)
    @JvmStatic fun trackCheckedChanged(view: View?, isChecked: Boolean) = trackCheckChange(view, isChecked)
    /**
     * Only the progress value is logged; the client and the view are not.
     */
    @JvmStatic fun trackProgress(client: Any?, view: WebView?, progress: Int) = logging.AppLogger.d(TAG, "progress %s", progress)
    @JvmStatic fun trackProgressChanged(client: Any?, view: WebView?, progress: Int) = trackProgress(client, view, progress)

    @JvmStatic
    fun loadUrl(webView: WebView?, url: String) {
        webView?.loadUrl(url)
    }
}
