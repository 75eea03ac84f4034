/*
 * Fills the tab's header from WearStatus and AccountSettings and loads the page from the url
 * argument into a web view inside flContainer. The page's height arrives later as a local
 * broadcast, which resizes flContainer. A change of account redraws the header and reloads the
 * page, and the retry button reloads it too. The height receiver lives from initViews to
 * onDestroyView, and injection runs only on the first attach.
 */
package com.torsazo.mwf.mine

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.activity.ActivityInjector
import app.binding.UserInfoBinding
import app.resources2.LayoutIds
import app.wear.WearStatus
import com.bumptech.glide.Glide
import com.torsazo.mwf.base.utils.viewBinding
import com.torsazo.mwf.webview.BaseWebViewFragment
import dagger.Lazy
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import display.DimensionUtils
import settings.AccountSettings
import tracking.ClickTracker
import util.AccountUtils
import app.util.NetworkUtils

/**
 * The "mine" tab: the signed-in user's name, gender and avatar (or login / register when signed
 * out) above the about page, a web page whose height the page itself reports through the bridge.
 */
class MineFragment : BaseWebViewFragment(LayoutIds.fragment_mine), GeneratedComponentManager<Any> {
    private val viewBinding by viewBinding(UserInfoBinding::bind)
    private val componentManager by lazy { FragmentComponentManager(this) }
    /**
     * Keeps onAttach from injecting again when the same instance attaches a second time.
     */
    private var injected = false
    /**
     * Null until readArguments finds a "url" argument; while it is null, loadContent loads
     * nothing.
     */
    private var url: String? = null

    /** The logout confirmation the bridge builds for this tab. */
    lateinit var logoutDialog: Lazy<AlertDialog>

    /**
     * Listens for "action.GET_MINE_HEIGHT" only between initViews and onDestroyView. The height in
     * the extra is converted from dp before it is applied.
     */
    private val heightReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val height = intent.getFloatExtra("extra_height", 0f)
            // A missing or non-positive height (the default is 0) is ignored. So is a broadcast
            // that arrives when there is no view, since the binding needs a live view.
            if (height > 0f && view != null) {
                val params = viewBinding.flContainer.layoutParams
                // The layout params are fetched, changed and set back so that the new height
                // triggers a layout pass.
                params.height = DimensionUtils.dpToPx(context, height).toInt()
                viewBinding.flContainer.layoutParams = params
            }
        }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as ActivityInjector).injectMineFragment(this)
        }
    }

    /**
     * Puts url into the arguments bundle under "url", the key readArguments reads it back from.
     */
    fun newInstance(url: String): Fragment {
        val fragment = MineFragment()
        fragment.arguments = Bundle().apply { putString("url", url) }
        return fragment
    }

    override fun readArguments() {
        url = arguments?.getString("url")
    }

    override fun initViews() {
        // Login and register share one listener: both record the click and call
        // AccountUtils.openLogin.
        val open = View.OnClickListener {
            ClickTracker.track(it)
            AccountUtils.openLogin(requireActivity())
        }
        viewBinding.tvLogin.setOnClickListener(open)
        viewBinding.tvRegister.setOnClickListener(open)
        viewBinding.ivToolbarRight.setOnClickListener {
            ClickTracker.track(it)
            openSettings()
        }
        // Retry reruns loadContent, which checks the network again first.
        viewBinding.llError.retryButton.setOnClickListener { loadContent() }
        // Registered here and unregistered in onDestroyView, so each view lifetime has exactly one
        // registration.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(heightReceiver, IntentFilter("action.GET_MINE_HEIGHT"))
        showAccount()
        loadContent()
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(heightReceiver)
        super.onDestroyView()
    }

    private fun showAccount() {
        val loggedIn = WearStatus.isLoggedIn()
        // The two header layouts always take opposite visibilities, so exactly one of them shows.
        viewBinding.hasLoginLayout.visibility = if (loggedIn) View.VISIBLE else View.GONE
        viewBinding.notLoginLayout.visibility = if (loggedIn) View.GONE else View.VISIBLE
        if (loggedIn) {
            viewBinding.tvName.text = AccountSettings.getDisplayName(context)
            viewBinding.tvSex.setText(AccountSettings.getGender())
            Glide.with(this).load(AccountSettings.getAvatarUrl()).into(viewBinding.ivUserAvatar)
        }
    }

    private fun loadContent() {
        val online = NetworkUtils.isNetworkAvailable(activity)
        // Visibility follows the network check made just now; the web view is rebuilt and loaded
        // either way.
        viewBinding.flContainer.visibility = if (online) View.VISIBLE else View.GONE
        viewBinding.llError.root.visibility = if (online) View.GONE else View.VISIBLE
        createWebView()
        // removeAllViews drops the previous web view before webView is added, so repeated loads
        // never stack views in the container.
        viewBinding.flContainer.removeAllViews()
        viewBinding.flContainer.addView(webView)
        // Nothing loads unless both url and webView are non-null.
        url?.let { page -> webView?.let { ClickTracker.loadUrl(it, page) } }
    }

    override fun onPageProgress(webView: WebView, value: Int) {
        // The bar hides only at 100. isDataLoaded is set then and is never cleared here.
        viewBinding.progressBarStore.visibility = if (value == 100) View.GONE else View.VISIBLE
        if (value == 100) isDataLoaded = true
    }

    /**
     * Redraws the header and reloads the page in the same order as initViews.
     */
    override fun onAccountChanged() {
        showAccount()
        loadContent()
    }

    /**
     * Changes to the watch connection leave this tab untouched.
     */
    override fun onConnectedStatusChanged() {
    }
}
