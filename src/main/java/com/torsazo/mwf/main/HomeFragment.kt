/*
 * Hosts the main screen: a bottom navigation bar drives a ViewPager2 over three pages that are
 * each built once (home web page, discovery web page, mine page), and a local broadcast receiver
 * lets other screens switch tabs, show dialogs or restart the activity. onViewCreated sets the
 * window background, registers the receiver and fills the page list before the pager adapter reads
 * it. It then runs the connect check and, if a wearable node is already connected, posts a delayed
 * pairing check. The receiver is unregistered in onDestroyView and the pending check removed in
 * onDestroy. The dialog fields are lateinit, so they must be assigned before onViewCreated runs,
 * because the connect check there can show them.
 */
package com.torsazo.mwf.main

import settings.AccountSettings
import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torsazo.mwf.base.utils.viewBinding
import com.torsazo.mwf.magicfaces.cn.R
import com.torsazo.mwf.magicfaces.cn.databinding.FragmentHomeBinding
import com.torsazo.mwf.mine.MineFragment
import com.torsazo.mwf.webview.WebViewFragment
import com.torsazo.mwf.wear.WearPairingPool
import command.WearCommander
import common.AppContext
import common.MainThreadHandler
import common.ToastUtils
import agreement.AgreementConfig
import dialog.ConnectDialog
import dialog.CountdownGuideDialog
import dialog.MaskDialog
import dialog.PairingDialog
import dialog.PromoDialog
import notification.NotificationHelper
import app.permission.PermissionHelper
import dagger.Lazy as DialogProvider
import ui.BaseLayoutFragment
import ui.HomeViewModel
import app.wear.ConnectUtil
import app.wear.WearSetupHelper
import app.wear.WearStatus

class HomeFragment : BaseLayoutFragment(R.layout.fragment_home) {

    private val viewBinding: FragmentHomeBinding by viewBinding(FragmentHomeBinding::bind)
    private val viewModel: HomeViewModel by viewModels()

    /**
     * Position of the selected page in fragments (0 home, 1 discovery, 2 mine); handleConnectClick
     * reads it to decide whether to show the mask dialog.
     */
    private var currentTabIndex = 0

    private val fragments = ArrayList<Fragment>()

    /**
     * Each page is created once per fragment instance, so a recreated view gets the same Fragment
     * objects back.
     */
    private val mHomeListFragment: Fragment by lazy {
        WebViewFragment().newInstance(0, AgreementConfig.getHomeUrl())
    }
    private val mDiscoveryFragment: Fragment by lazy {
        WebViewFragment().newInstance(1, AgreementConfig.getDiscoveryUrl())
    }
    private val mMineFragment: Fragment by lazy {
        MineFragment().newInstance(AgreementConfig.getAboutUrl())
    }

    lateinit var locationDialog: DialogProvider<AlertDialog>
    lateinit var notificationDialog: DialogProvider<AlertDialog>
    lateinit var connectDialog: ConnectDialog
    lateinit var pairingDialog: PairingDialog
    lateinit var maskDialog: MaskDialog
    lateinit var exchangeSuccessDialog: CountdownGuideDialog
    lateinit var imageDialog: PromoDialog

    /**
     * Handles only the six actions added in registerReceivers; several branches touch viewBinding,
     * so the receiver must be unregistered when the view is destroyed.
     */
    private val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "action.TOKEN_INVALID" -> {  //token失效
                    ToastUtils.show(getString(R.string.account_expired))
                }
                "action.REGION_CHANGE" -> {
                    restartActivity()
                }
                "action.LOGIN_SUCCESS" -> {
                    sendLoginBroadcast(context)
                }
                "action.DIALOG_CHANGE"->{
                    handleConnectClick()
                }
                "action.EXCHANGE_SUCCESS" ->{
                    // Setting selectedItemId fires the navigation listener, so the pager moves to
                    // home before the dialog appears.
                    viewBinding.bottomNavigation.selectedItemId = R.id.navigation_home
                    // When the extra is missing or null, the dialog keeps whatever URL it was
                    // given before.
                    if (intent.hasExtra("extra_face_detail_url")) {
                        intent.getStringExtra("extra_face_detail_url")?.let {
                            exchangeSuccessDialog.setUrl(it)
                        }
                    }
                    exchangeSuccessDialog.show()
                }

                "action.CHANGE_TAB" -> {
                    // The extra is 1-based (1 home, 2 discovery, 3 mine), unlike the 0-based
                    // pager; a missing extra or any other value, such as 0 or 4, selects home.
                    val selectedId = if (intent.hasExtra("extra_tab")) {
                        intent.getIntExtra("extra_tab", 1)
                    } else {
                        1
                    }
                    when (selectedId) {
                        1 -> viewBinding.bottomNavigation.selectedItemId = R.id.navigation_home
                        2-> viewBinding.bottomNavigation.selectedItemId = R.id.navigation_discovery
                        3 -> viewBinding.bottomNavigation.selectedItemId = R.id.navigation_mine
                        else -> viewBinding.bottomNavigation.selectedItemId = R.id.navigation_home
                    }
                }

            }

        }

    }

    /**
     * Must run before setupViewPager, because the adapter's item count and the offscreen limit are
     * read from fragments.
     */
    private fun registerReceivers(context: Context) {
        val intentFilter = IntentFilter().apply {
            addAction("action.TOKEN_INVALID")
            addAction("action.REGION_CHANGE")
            addAction("action.LOGIN_SUCCESS")
            addAction("action.DIALOG_CHANGE")
            addAction("action.CHANGE_TAB")
            addAction("action.EXCHANGE_SUCCESS")
        }
        LocalBroadcastManager.getInstance(context.applicationContext)
            .registerReceiver(actionReceiver, intentFilter)

        // The order here fixes the pager positions and currentTabIndex: 0 home, 1 discovery, 2
        // mine. A recreated view starts from an empty list.
        fragments.clear()
        fragments.add(mHomeListFragment)
        fragments.add(mDiscoveryFragment)
        fragments.add(mMineFragment)

    }

    /**
     * Every emitted URL shows the promo dialog again; the observation stops with the view
     * lifecycle.
     */
    private fun observeImageUrl() {
        viewModel.imageUrl.observe(viewLifecycleOwner) {
            imageDialog.setImageUrl(it)
            imageDialog.show()
        }
    }

    private fun setupViewPager() {
        viewBinding.apply {
            // Swiping is off, so pages change only through the bottom navigation.
            viewPager.isUserInputEnabled = false
            viewPager.adapter = object : FragmentStateAdapter(this@HomeFragment) {
                override fun getItemCount(): Int = fragments.size
                override fun createFragment(position: Int): Fragment = fragments[position]
            }
            // With three pages the limit is 2, which keeps both non-selected pages alive after
            // they are first created.
            viewPager.offscreenPageLimit = fragments.size - 1
            // A null tint list draws the icons in their own colors instead of tinting them.
            bottomNavigation.itemIconTintList = null
            bottomNavigation.setOnItemSelectedListener {
                when (it.itemId) {
                    R.id.navigation_home ->{
                        selectTab(mHomeListFragment, false)
                    }
                    R.id.navigation_discovery -> {
                        selectTab(mDiscoveryFragment, false)
                    }
                    R.id.navigation_mine -> {
                        selectTab(mMineFragment, true)
                    }
                }
                // Returning true marks the tapped item as selected.
                true
            }
        }

    }

    /**
     * Stops broadcasts from reaching a receiver that would use a destroyed view binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(AppContext.get())
            .unregisterReceiver(actionReceiver)
    }


    /**
     * Passes the login on as "action.LOGIN" and reruns the same wear setup pair used in
     * onViewCreated.
     */
    private fun sendLoginBroadcast(context: Context) {
        LocalBroadcastManager.getInstance(context.applicationContext)
            .sendBroadcast(Intent("action.LOGIN"))
        WearSetupHelper.init()
        WearSetupHelper.reset()
    }

    /**
     * Relaunches the activity's own intent with CLEAR_TOP, which removes anything stacked above
     * that activity.
     */
    private fun restartActivity() {
        requireActivity().intent.apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(this)
        }
    }

    /**
     * Only the mine tab passes true and gets the gn40 status bar; the other tabs reset it. For
     * example, selecting discovery sets currentTabIndex to 1.
     */
    private fun selectTab(fragment: Fragment, useColor: Boolean) {
        if (useColor) {
            setStatusBarColor(R.color.gn40)
        } else {
            resetStatusBarColor()
        }
        currentTabIndex = fragments.indexOf(fragment)
        viewBinding.viewPager.setCurrentItem(currentTabIndex, false)
    }

    /**
     * A guest on the home tab only sees the mask dialog; any other tab, or a logged-in user, goes
     * on to the device checks.
     */
    private fun handleConnectClick() {
        if (!WearStatus.isLoggedIn() && currentTabIndex == 0) {
            maskDialog.show()
        } else {
            val node = WearPairingPool.getInstance().getConnectedNode()
            // Permission checks run when no node is paired or the status already reports
            // connected; a node that is present but not connected opens the connect dialog in mode
            // 1 instead.
            if (node == null || WearStatus.isConnected()) {
                // Notifications pass if WearStatus reports them as enabled or the "push" check
                // succeeds; on failure the method returns, so location is not checked yet.
                val requiredDevicesNotification = WearStatus.isNotificationEnabled()
                        || NotificationHelper.check(requireContext(), "push")
                if (!requiredDevicesNotification) {
                    notificationDialog.get().show()
                    return
                }

                // Location passes on the WearStatus flag or on holding fine location permission.
                val requiredDevicesLocation = WearStatus.isLocationEnabled()
                        || PermissionHelper.hasAllPermissions(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )

                when {
                    !requiredDevicesLocation -> {
                        locationDialog.get().show()
                    }
                    else -> {
                        // A null or empty token skips the refresh without any message.
                        if (AccountSettings.getToken()?.isNotEmpty() == true){
                            viewModel.refresh()
                        }
                    }
                }
            } else {
                connectDialog.showForMode(1)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the theme's colorBackground, falls back to white, and recycles the TypedArray
        // right after reading, as its API requires.
        val attribute = intArrayOf(android.R.attr.colorBackground)
        val a  = requireContext().theme.obtainStyledAttributes(attribute)
        val color = a.getColor(0, Color.WHITE)
        a.recycle()
        requireActivity().window.setBackgroundDrawable(ColorDrawable(color))
        resetStatusBarColor()
        val context = requireContext()
        registerReceivers(context)
        setupViewPager()
        observeImageUrl()
        WearSetupHelper.init()
        WearSetupHelper.reset()
        // The same flow the DIALOG_CHANGE broadcast triggers, run once when the view is created.
        handleConnectClick()

        // Needs both a pooled node and a connected status; either one alone skips the check.
        if (WearPairingPool.getInstance().getConnectedNode() != null && WearStatus.isConnected()) {
            startPairingCheck()
        }

    }

    /**
     * Runs 8000 ms after startPairingCheck; it reports the connected nodes and, if a node is still
     * in the pool, calls notifyDeviceDisconnected for it.
     */
    private val pairingCheckRunnable = Runnable {
        ConnectUtil.reportConnectedNodes(true)
        val node = WearPairingPool.getInstance().getConnectedNode() ?: return@Runnable
        ConnectUtil.notifyDeviceDisconnected(node)
    }

    /**
     * Reports Bluetooth status, asks the commander to connect, then schedules pairingCheckRunnable
     * on the main handler.
     */
    private fun startPairingCheck() {
        ConnectUtil.reportBluetoothStatus(true)
        WearCommander.get(context).connect()
        MainThreadHandler.get().postDelayed(pairingCheckRunnable, 8000L)
    }

    /**
     * Removes the pending pairingCheckRunnable so it cannot run after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        MainThreadHandler.get().removeCallbacks(pairingCheckRunnable)
    }

    companion object
}
