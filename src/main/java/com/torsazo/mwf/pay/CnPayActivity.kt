/*
 * Runs a checkout screen for a watch face. It reads the item from the launching intent, shows its
 * image, name and price, and lists payment channels from PayService. Tapping the pay button asks
 * CnPayViewModel for payment info, and each value it emits is handed to PayService.pay. PayService
 * reports back through success, fail and cancel. A success starts polling: pollTask queries the
 * result, and a not-yet-paid answer reposts it until a paid answer arrives or the 10000 ms
 * timeoutTask ends the page through PayResultActivity. readIntentExtras must run before
 * setupViews, since setupPayList reads the lateinit payManager.
 */
package com.torsazo.mwf.pay

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityCnPayBinding
import app.resource.BaseBindingActivity
import app.resources2.DrawableIds
import app.resources2.StringResources
import app.resources2.ViewIds
import common.MainThreadHandler
import common.ToastUtils
import com.bumptech.glide.Glide
import com.torsazo.mwf.browser.BrowserActivity
import com.torsazo.mwf.download.WatchFaceZipData
import entity.ThirdPartyEntity
import util.AccountUtils
import pay.PayListener
import pay.PayService
import analytics.Analytics
import payment.CnPayViewModel
import logging.AppLogger
import payway.PayWayAdapter
import locator.ServiceLocator
import listener.CancelListener
import agreement.AgreementConfig

/**
 * Serves as both the PayListener and the CancelListener that readIntentExtras registers with
 * PayService.
 */
class CnPayActivity : BaseBindingActivity<ActivityCnPayBinding>(),PayListener,CancelListener {

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ActivityCnPayBinding {
        return ActivityCnPayBinding.inflate(inflater, parent, false)
    }

    private val activity by lazy { this@CnPayActivity }
    private lateinit var payManager: PayService
    private var adapter: PayWayAdapter? = null
    private var payType: String? = null
    private var watchFaceData: WatchFaceZipData? = null
    /**
     * Starts empty and is replaced by the channel list in setupPayList. The adapter is built over
     * this same list, so isChecked edits made in onPayTypeChanged appear once the adapter is
     * notified.
     */
    private var payItems: List<ThirdPartyEntity> = mutableListOf()
    private var productId: String? = ""
    private var productType: String? = ""
    private var productName: String? = ""

    private val viewModel by lazy { CnPayViewModel(this) }

    @SuppressLint("NotifyDataSetChanged")
    override fun onPayTypeChanged(type: String) {
        payType = type
        payItems.forEach {
            it.isChecked = it.channelId == payType
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * The code, subCode and progress are ignored. Tracking and startLoading run inside a post to
     * MainThreadHandler.
     */
    override fun success(code: Int, subCode: Int, progress: Float) {
        MainThreadHandler.instance.post {
            trackPayEvent("pay_page", "pay_succ")
            startLoading()
        }
    }

    /**
     * When watchFaceData is null, finishWithResult does nothing, so the page stays open.
     */
    override fun fail(code: Int, subCode: Int, retryCount: Int, delay: Float) {
        MainThreadHandler.instance.post {
            finishWithResult(false)
        }
    }

    /**
     * Used on success, on timeout and in onDestroy, so that no queued poll or timeout runs
     * afterwards.
     */
    private fun clearPendingTasks() {
        dismissLoadingAsync()
        MainThreadHandler.instance.removeCallbacks(pollTask)
        MainThreadHandler.instance.removeCallbacks(timeoutTask)
    }

    /**
     * The first poll is queued at once, while timeoutTask fires 10000 ms later whatever the polls
     * return.
     */
    private fun startLoading(){
        val hint = getString(StringResources.common_loading)
        showLoading(hint)
        MainThreadHandler.instance.post(pollTask)
        MainThreadHandler.instance.postDelayed(timeoutTask, TIMEOUT.toLong())
    }

    private fun dismissLoadingAsync() {
        MainThreadHandler.instance.post { hideLoading() }
    }

    /**
     * Passes the channel, the current payment info, the face id and category id, and the trade
     * number to PayResultActivity, then finishes. The local payManager is the PayResultActivity
     * companion and shadows the field.
     */
    private fun finishWithResult(isSuccess: Boolean) {
        watchFaceData?.let {
            val payManager = PayResultActivity.Companion
            payManager.launch(activity, isSuccess, payType, viewModel.getPaymentInfo().value, it.id, it.categoryId, viewModel.currentTradeNo)
            finish()
        }
    }

    /**
     * A field keeps its initial value when its extra is absent. startWithProduct sends no
     * watch_face_data, so on that path watchFaceData stays null.
     */
    private fun readIntentExtras(intent: Intent) {
        if (intent.hasExtra("product_id")) {
            productId = intent.getStringExtra("product_id")
        }
        if (intent.hasExtra("product_name")) {
            productName = intent.getStringExtra("product_name")
        }
        if (intent.hasExtra("product_type")) {
            productType = intent.getStringExtra("product_type")
        }
        if (intent.hasExtra("watch_face_data")) {
            watchFaceData = intent.getParcelableExtra("watch_face_data")
        }
        payManager = ServiceLocator.getSingleton().getInstance(PayService::class.java)
        payManager.register(this, this)
    }

    /**
     * Observers are bound to this activity's lifecycle.
     */
    private fun observeViewModel() {
        viewModel.getLoadingMessage().observe(this) {
            showLoading(getString(it))
        }
        viewModel.getLoadingFinished().observe(this) {
            dismissLoadingAsync()
        }
        viewModel.getPaymentInfo().observe(this) {
            handlePay(it)
        }
        viewModel.getErrorMessage().observe(this) {
            ToastUtils.showLong(it)
        }
        // A false value reposts pollTask after 2000 ms. Queries therefore start near 0, 2000, 4000
        // ms and so on, plus query time, until true arrives or timeoutTask ends the page at 10000
        // ms.
        viewModel.getPaySucceeded().observe(this) {
            if (it) {
                clearPendingTasks()
                finishWithResult(it)
            } else {
                // Not paid yet: query the result again a bit later
                MainThreadHandler.instance.postDelayed(pollTask, 2000)
            }
        }
    }

    /**
     * Does nothing when no channel is chosen or payInfo is null.
     */
    private fun handlePay(payInfo: String?) {
        AppLogger.infof("CnPayActivity", "handlePay payInfo:%s", payInfo)
        if (payType != null && payInfo != null) {
            payManager.pay(payType!!, payInfo)
        }
    }

    private fun setupViews() {

        setTitle(getString(StringResources.check_out))
        watchFaceData?.let { bean ->
            Glide.with(this).load(bean.imageUrl)
                .placeholder(DrawableIds.ic_watch_face_placeholder)
                .error(DrawableIds.ic_watch_face_placeholder)
                .into(binding.ivWatchFace)
            val language = AccountUtils.getLanguage()
            // Any language string containing "ch" selects faceNameCn.
            if (language.contains("ch")) {
                binding.tvName.text = bean.faceNameCn
            } else {
                binding.tvName.text = bean.faceName
            }
            binding.tvPrice.text = bean.price.toString()
        }
        binding.btnPayment.setOnClickListener(clickListener)
        binding.tvReadProtocol.setOnClickListener(clickListener)
        setupPayList()
    }

    /**
     * When the list is empty, the list view is hidden and payType keeps its earlier value.
     */
    private fun setupPayList() {
        payItems = payManager.getChannels()
        if (payItems.isNotEmpty()) {
            binding.rvPayWay.visibility = View.VISIBLE

            // Default to the first channel unless one is marked as checked
            payType = payItems[0].channelId
            // The last checked item wins. For [a, b checked, c checked], payType ends as c.
            payItems.forEach {
                if (it.isChecked) {
                    payType = it.channelId
                }
            }
            binding.rvPayWay.apply {
                adapter = PayWayAdapter(context, payItems).also {
                    it.setListener(activity)
                    this@CnPayActivity.adapter = it
                }
                layoutManager = LinearLayoutManager(context)
                // With no item animator, list refreshes show no item animations.
                itemAnimator = null
            }
        } else {
            binding.rvPayWay.visibility = View.GONE
        }
    }

    /**
     * The pay button has no effect until both a channel and watchFaceData are set.
     */
    private val clickListener = View.OnClickListener { v ->
        if (v?.id == ViewIds.tv_read_protocol) {
            BrowserActivity.LAUNCHER.start(activity,  AgreementConfig.getUrl())
        } else if (v?.id == ViewIds.btn_payment && payType != null && watchFaceData != null) {
            trackPayEvent("pay_page", "pay_sure_click")
            viewModel.requestPayment(payType!!, watchFaceData!!)
        }
    }

    /**
     * The toast is posted while finish is called at once. Pending poll and timeout tasks are
     * removed later in onDestroy.
     */
    override fun cancel() {
        MainThreadHandler.instance.post {
            ToastUtils.show(getString(StringResources.payment_cancelled))
        }
        finish()
    }


    /**
     * readIntentExtras must come first, because setupViews reads payManager and watchFaceData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        readIntentExtras(intent)
        setupViews()
        observeViewModel()
    }

    // Asks the view model for the current payment result
    private val pollTask = Runnable {
        viewModel.queryPayResult()
    }

    // Gives up polling and reports the payment as failed
    private val timeoutTask = Runnable {
        // The extra post defers clearing and finishing to a later main-thread message.
        MainThreadHandler.instance.post {
            clearPendingTasks()
            finishWithResult(false)
        }
    }

    /**
     * Ends the PayService session, releases the view model and drops any queued tasks and loading.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppLogger.info("CnPayActivity", "onDestroy")
        payManager.end()
        viewModel.release()
        clearPendingTasks()
    }


    override fun onResume() {
        super.onResume()
        trackPageEvent("pay_page", "page_show")
    }


    private fun trackPageEvent(currentPath:String,event:String){
        val bundle = Bundle()
        bundle.putString("current_path", currentPath)
        Analytics.getInstance().onEvent(event, bundle)
    }

    private fun trackPayEvent(currentPath: String, event: String){
        val bundle = Bundle()
        bundle.putString("current_path", currentPath)
        // The amount is the price times 100, so 6.5 gives 650.0. It requires watchFaceData to be
        // non-null, or the !! throws.
        bundle.putFloat("amount", ( watchFaceData!!.price)*100)
        bundle.putString("pay_channel", payType)
        Analytics.getInstance().onEvent(event, bundle)
    }

    /**
     * Every showLoading call, from startLoading or from the view model, is posted to the main
     * thread before the base method runs.
     */
    override fun showLoading(text: String?) {
        MainThreadHandler.instance.post { super.showLoading(text) }
    }

    /**
     * start sends only the face data. startWithProduct sends only the product id, type and name.
     */
    companion object PayLauncher {
        /**
         * The timeout in milliseconds, passed to postDelayed for timeoutTask.
         */
        private const val TIMEOUT = 10000

        fun start(activity: FragmentActivity, zipData: WatchFaceZipData) {
            val intent = Intent(activity, CnPayActivity::class.java)
            intent.putExtra("watch_face_data", zipData)
            activity.startActivity(intent)
        }

        fun startWithProduct(activity: FragmentActivity, productId: String, productType: String, productName: String, price: Float) {
            val intent = Intent(activity, CnPayActivity::class.java)
            intent.putExtra("product_id", productId)
            intent.putExtra("product_type", productType)
            intent.putExtra("product_name", productName)
            activity.startActivity(intent)
        }
    }
}
