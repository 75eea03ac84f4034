/*
 * Hosts one BrowserFragment that shows a web page whose URL arrives in the launching intent. Both
 * onCreate and onNewIntent go through handleIntent, which reads the extras, finishes the activity
 * when no URL is available, and otherwise swaps in a freshly built fragment. Back presses are not
 * handled here; they are forwarded to a listener that the fragment registers on itself. A close
 * menu item stays hidden until showQuickClose becomes true, either from an extra or on the first
 * in-page navigation reported through onUrlLoading.
 */
package com.torsazo.mwf.browser

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import browser.BaseBrowserActivity
import com.torsazo.mwf.common.phone.R
import app.binding.ActivityBrowserBinding
import logging.AppLogger

class BrowserActivity : BaseBrowserActivity<ActivityBrowserBinding>() {

    /**
     * Kept across intents: if a later intent has no "url" extra, the previous value stays and the
     * fragment is rebuilt with it.
     */
    private var url: String? = null
    private var fragment: BrowserFragment? = null
    /**
     * Registered by the fragment; while it is null, a back press only logs.
     */
    private var backPressListener: BackPressListener? = null
    private var menuAction: RightAction? = null
    private var showQuickClose = false

    interface BackPressListener {
        fun onBack()
    }

    fun setBackPressListener (backPressListener: BackPressListener?) {
        this.backPressListener = backPressListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLogger.debugFormat(TAG, "browser onCreate savedInstanceState:%s", savedInstanceState)
        handleIntent(intent)
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ActivityBrowserBinding {
        return ActivityBrowserBinding.inflate(inflater, parent, false)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        AppLogger.debugFormat(TAG, "browser onNewIntent intent:%s", intent)
        handleIntent(intent)
    }

    /**
     * super.onBackPressed is never called, so the activity does not finish by default; finishing
     * is left to the listener.
     */
    override fun onBackPressed() {
        backPressListener?.onBack()
        AppLogger.debug(TAG, "browser onBackPressed")
    }

    private fun handleIntent(intent: Intent?) {
        val title = R.string.app_name
        setTitle(title)
        val defCanGoBack = true
        val defDisableShareCallback = false
        // A missing intent or missing extra both fall back to true, so back navigation inside the
        // page is allowed unless the caller turns it off.
        val canGoBack = when {
            intent == null -> defCanGoBack
            intent.hasExtra("can_go_back") -> intent.getBooleanExtra("can_go_back", true)
            else -> defCanGoBack
        }
        val disableShareCallback = when {
            intent == null -> defDisableShareCallback
            intent.hasExtra("disable_share_callback") -> intent
                    .getBooleanExtra("disable_share_callback", false)
            else -> defDisableShareCallback
        }
        if (null != intent) {
            if (intent.hasExtra("url")) {
                this.url = intent.getStringExtra("url")
            }
            if (intent.hasExtra("menu_action")) {
                this.menuAction = intent.getParcelableExtra("menu_action")
            }
            if (intent.hasExtra("show_quickly_close")) {
                this.showQuickClose = intent.getBooleanExtra("show_quickly_close", false)
            }
        }
        // Null or empty URL ends the activity before any fragment is created.
        if (TextUtils.isEmpty(url)) {
            finish()
            return
        } else {
            val transaction = supportFragmentManager.beginTransaction()
            this.fragment = newFragment(url!!, this.getString(title),
                    canGoBack, menuAction)
            // The disable_share_callback flag becomes the fragment's quickClose, which stops the
            // share-done broadcast from loading a page.
            this.fragment?.setQuickClose(disableShareCallback)
            // replace rather than add, so a second intent swaps out the earlier fragment instead
            // of stacking another on top.
            transaction.replace(R.id.content, this.fragment!!)
            transaction.commit()
        }
    }

    private fun newFragment(url: String, title: String,
                            canGoBack: Boolean, menuAction: RightAction?): BrowserFragment {
        return BrowserFragment.create(url, title, canGoBack, menuAction)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.close_menu) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_close, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Re-evaluated after invalidateOptionsMenu, so the item's visibility always follows
        // showQuickClose.
        menu.findItem(R.id.close_menu).setVisible(showQuickClose)
        return super.onPrepareOptionsMenu(menu)
    }

    // Shows the close menu item once the page navigates.
    fun onUrlLoading(url: String?) {
        // Only the first navigation triggers a menu rebuild; later calls find the flag already set
        // and do nothing.
        if (!showQuickClose) {
            showQuickClose = true
            invalidateOptionsMenu()
        }
    }

    companion object LAUNCHER {
        private const val TAG = "BrowserActivity"

        /**
         * Returns silently for a null or empty URL. FLAG_ACTIVITY_NEW_TASK lets callers pass a
         * non-activity context; "show_quickly_close" is not set here, so the close item starts
         * hidden.
         */
        fun start(context: Context, url: String?, menuAction: RightAction? = null,
                  params: Int = 2 * 60 * 1000, disableShareCallback: Boolean = false) {
            if (TextUtils.isEmpty(url)) {
                return
            }

            val intent = Intent(context, BrowserActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("menu_action", menuAction)
            intent.putExtra("params", params)
            intent.putExtra("disable_share_callback", disableShareCallback)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
