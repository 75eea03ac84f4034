/*
 * Runs a watch search when the guide first opens this screen and maps the result onto one of four
 * page states. startDetecting starts a WearCommander search and posts timeoutRunnable for 8
 * seconds. onDetectTimeout then reads the pool status, maps it through updateDetectState and
 * redraws with applyState. isFirstRun decides two things: whether a new view starts a search or
 * redraws from the last pairingStatus, and whether state 3 jumps straight to the device list.
 */
package com.torsazo.mwf.guide

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.resource.BaseFragment
import com.bumptech.glide.Glide
import com.torsazo.mwf.base.utils.viewBinding
import com.torsazo.mwf.common.phone.R
import com.torsazo.mwf.common.phone.databinding.FragmentGuideDetectBinding
import com.torsazo.mwf.wear.WearPairingPool
import command.WearCommander
import common.AppContext
import common.MainThreadHandler
import logging.AppLogger
import tracking.ClickTracker
import rx.subscriptions.CompositeSubscription
import app.wear.ConnectUtil

class GuideDetectFragment : BaseFragment(R.layout.fragment_guide_detect), View.OnClickListener {
    private val viewBinding: FragmentGuideDetectBinding by viewBinding(FragmentGuideDetectBinding::bind)
    private val subscriptions = CompositeSubscription()
    
    // 首次检索完成前为 true
    private var isFirstRun = true
    
    // 页面状态：0=检索中, 1=未找到设备, 2=显示设备, 3=显示设备且可更换设备
    private var detectState = 0
    
    // 检索超时后从 WearPairingPool 读取的状态值
    private var pairingStatus = 0
    /**
     * Kept as one instance so onDestroyView can cancel exactly the callback startDetecting posted;
     * otherwise the timeout could fire after the view is gone and call refreshState on it.
     */
    private val timeoutRunnable = Runnable { onDetectTimeout() }

    override fun onDestroyView() {
        super.onDestroyView()
        subscriptions.clear()
        MainThreadHandler.get().removeCallbacks(timeoutRunnable)
        AppLogger.info(TAG, "onDestroyView")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(R.color.white)
        setupViews()
        AppLogger.info(TAG, "onViewCreated")
    }

    private fun setupViews() {
        viewBinding.rlWatchDevice.setOnClickListener(this)
        viewBinding.btnNext.setOnClickListener(this)
        viewBinding.btnSkip.setOnClickListener(this)
        viewBinding.tvChangeDevice.setOnClickListener(this)
        // isFirstRun stays true until a timeout has run refreshState. A view recreated before the
        // first search finishes (its callback was removed in onDestroyView) therefore starts a new
        // search, while one recreated afterwards only redraws from the stored pairingStatus.
        if (isFirstRun) {
            // 首次进入页面都是检索状态，开始检索
            applyState()
            startDetecting()
        } else {
            refreshState()
        }
    }

    /**
     * 刷新页面状态。
     */
    private fun refreshState() {
        updateDetectState()
        applyState()
        // Cleared after applyState, so the very first result in state 3 still sees true and
        // forwards to the device list. Later results, such as a retry from the no-device row, only
        // show the device.
        isFirstRun = false
    }

    /**
     * 根据配对池返回的状态值更新页面状态。
     */
    private fun updateDetectState() {
        // Example: status 0 gives state 1 (no device), 1 gives state 2, and any other value, such
        // as 2 or -1, gives state 3.
        val newState = when (pairingStatus) {
            0 -> {
                1
            }

            1 -> {
                2
            }

            else -> {
                3
            }
        }
        detectState = newState
    }

    /**
     * 根据页面状态机刷新UI。
     */
    private fun applyState() {
        when (detectState) {
            0 -> {
                setVisibilities(
                    View.VISIBLE,
                    View.GONE,
                    View.GONE,
                    View.VISIBLE,
                    View.GONE,
                    true
                )
            }

            1 -> {
                setVisibilities(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, false)
                showNoDevice()
            }

            2 -> {
                setVisibilities(View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, false)
                showWatchDevice()
            }

            3 -> {
                setVisibilities(View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, false)
                if (isFirstRun) {
                    navigateToMyList()
                } else {
                    showWatchDevice()
                }
            }
        }
    }

    /**
     * Arguments map in order to the detecting panel, device row, change-device link, next button
     * and skip button visibilities; the last argument feeds the next button's enabled flag.
     */
    private fun setVisibilities(
        detecting: Int,
        device: Int,
        changeVisible: Int,
        nextVisible: Int,
        skipVisible: Int,
        nextEnabled: Boolean
    ) {
        viewBinding.rlDetecting.visibility = detecting
        viewBinding.rlWatchDevice.visibility = device
        viewBinding.tvChangeDevice.visibility = changeVisible
        viewBinding.btnNext.visibility = nextVisible
        viewBinding.btnNext.isEnabled = !nextEnabled
        viewBinding.btnSkip.visibility = skipVisible
    }

    override fun onClick(view: View?) {
        ClickTracker.track(view)
        val id = view?.id
        when {
            id == R.id.btn_next || id == R.id.btn_skip -> navigateToHome()

            id == R.id.tv_change_device -> navigateToMyList()

            // Only the no-device state reacts to the row. It returns to state 0 so the detecting
            // panel shows before a new search and timeout are started.
            id == R.id.rl_watch_device -> if (detectState == 1) {
                detectState = 0
                applyState()
                startDetecting()
            }
        }
    }

    private fun startDetecting() {
        ConnectUtil.reportBluetoothStatus(false)
        WearCommander.with(AppContext.get()).startSearch()
        MainThreadHandler.get().postDelayed(timeoutRunnable, 8000)
    }

    private fun showWatchDevice() {
        val nodeName = WearPairingPool.getInstance().displayName
        viewBinding.tvWatchDevice.text = nodeName
        viewBinding.tvWatchDeviceSystem.text = "Wear OS"
        Glide.with(requireActivity())
            .load(R.drawable.img_watch_default)
            .into(viewBinding.ivWatchDevice)
    }

    private fun showNoDevice() {
        viewBinding.tvWatchDevice.text = getString(R.string.guide_detect_none)
        viewBinding.tvWatchDeviceSystem.text = getString(R.string.click_to_research)
        Glide.with(requireActivity())
            .load(R.drawable.ic_search_device)
            .into(viewBinding.ivWatchDevice)
    }

    private fun onDetectTimeout() {
        ConnectUtil.reportConnectedNodes(false)
        // The status is read once, when the 8-second wait ends, and kept in pairingStatus so a
        // recreated view can redraw from it without searching again.
        pairingStatus = WearPairingPool.getInstance().status
        refreshState()
    }

    private fun navigateToMyList() {
        findNavController().navigate(R.id.action_guideDetectFrg_to_guideMyListFrg)
    }

    private fun navigateToHome() {
        findNavController().navigate(R.id.action_guideDetectFrg_to_homeFrg)
    }

    companion object {
        private const val TAG = "GuideDetectFragment"
    }
}
