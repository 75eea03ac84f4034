/*
 * Shows the outcome of a watch-face purchase and lets the user retry a failed one. Every launch or
 * new Intent is first copied into the activity's fields by readIntentExtras. refreshStatus then
 * draws the success or failure views from those fields. On success it also sends a local refresh
 * broadcast and, when an order number is known, queries the trade so a bonus-points dialog can
 * appear. The activity registers itself as a PayListener with PayService, so a retry's callbacks
 * are posted to the main thread and update the same fields and views.
 */
package com.torsazo.mwf.pay

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import settings.AccountSettings
import app.binding.ActivityPayResultBinding
import locator.ServiceLocator
import config.FeatureFlags
import pay.PayListener
import pay.PayOverseaData
import pay.PayService
import app.resource.BaseBindingActivity
import app.resources2.DrawableIds
import app.resources2.StringResources
import app.resources2.ViewIds
import tracking.ClickTracker
import common.AppContext
import common.MainThreadHandler
import common.ToastUtils
import com.google.gson.Gson
import payment.BonusPointsDialog
import payment.TradeQueryViewModel
import payapi.TradeStatus

/**
 * 支付结果界面
 */
class PayResultActivity : BaseBindingActivity<ActivityPayResultBinding>(), View.OnClickListener, PayListener {

    /**
     * Decides which views refreshStatus shows and whether the refresh broadcast is sent. Updated
     * by Intent extras and by the success and failure callbacks.
     */
    private var isSuccess: Boolean = false
    private var payInfo: String? = null           // 支付信息
    private var payWay: String? = null            // 支付方式
    private var faceId: Int = 0                   // 表盘编号
    private var categoryId: Int = 0               // 表盘分类编号
    private var productId: String? = null         // 国外支付ProductId
    private var outTradeNo: String? = null        // 国外支付订单号
    private var price: Float = 0f                 // 国外支付价格

    private lateinit var payManager: PayService
    /**
     * Built directly on first use rather than from a provider, which is why onDestroy must call
     * release itself.
     */
    private val payViewModel: TradeQueryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        TradeQueryViewModel(application)
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ActivityPayResultBinding {
        return ActivityPayResultBinding.inflate(inflater, parent, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        val intent = getIntent()
        readIntentExtras(intent)
        refreshStatus()
        initListener()

        // Assigned after initListener, so it is only guaranteed ready once onCreate has returned,
        // which is before any button click can call retryPayment.
        payManager = ServiceLocator.getSingleton().getInstance(PayService::class.java)
        payManager.register(this, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        payViewModel.release()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null Intent leaves every field as it was, but the views are still redrawn, and a
        // success state sends the broadcast again.
        intent?.also { readIntentExtras(it) }
        refreshStatus()
    }

    /**
     * Overseas retry silently does nothing unless payWay, productId and outTradeNo are all set.
     * launch never supplies product_id, so an activity started that way has no productId unless a
     * later Intent carries one. The other path needs payWay and payInfo.
     */
    private fun retryPayment() {
        if (FeatureFlags.isOverseasPayEnabled()) {
            val method = payWay ?: return
            val productId = productId ?: return
            val outTradeNo = outTradeNo ?: return
            // The user id is read at retry time. price is 0 when no price extra ever arrived.
            val data = PayOverseaData(productId, outTradeNo, faceId, categoryId, AccountSettings.getUserId(), price)
            payManager.payOverseas(method, data)
        } else {
            if (payWay == null || payInfo == null) {
                return
            }
            payManager.pay(payWay!!, payInfo!!)
        }
    }

    /**
     * Only keys actually present overwrite a field, so a new Intent with just is_success keeps the
     * earlier order number. launch writes pay_info and pay_way even when they are null; those keys
     * therefore exist and reset the fields to null.
     */
    private fun readIntentExtras(intent: Intent) {
        if (intent.hasExtra("is_success")) {
            isSuccess = intent.getBooleanExtra("is_success", false)
        }
        if (intent.hasExtra("pay_info")) {
            payInfo = intent.getStringExtra("pay_info")
        }
        if (intent.hasExtra("pay_way")) {
            payWay = intent.getStringExtra("pay_way")
        }
        if (intent.hasExtra("face_id")) {
            faceId = intent.getIntExtra("face_id", 0)
        }
        if (intent.hasExtra("category_id")) {
            categoryId = intent.getIntExtra("category_id", 0)
        }
        if (intent.hasExtra("product_id")) {
            productId = intent.getStringExtra("product_id")
        }
        if (intent.hasExtra("out_trade_no")) {
            outTradeNo = intent.getStringExtra("out_trade_no")
        }
        if (intent.hasExtra("price")) {
            price = intent.getFloatExtra("price", 0f)
        }

        // A query is issued on every success Intent that has an order number, including one
        // delivered through onNewIntent.
        if (isSuccess && outTradeNo != null) {
            payViewModel.queryTradeStatus(outTradeNo!!)
        }
    }

    private fun initListener() {
        binding.apply {
            btnBackToWatchface.setOnClickListener(this@PayResultActivity)
            btnRetry.setOnClickListener(this@PayResultActivity)
            btnBack.setOnClickListener(this@PayResultActivity)
        }

        // The observer is bound to this activity's lifecycle. A null result or one with 0 points
        // shows nothing.
        payViewModel.getResultLiveData().observe(this, Observer<TradeStatus?> { result ->
            if (result != null && result.points > 0) {
                BonusPointsDialog(this@PayResultActivity, result.points).apply {
                    setOwnerActivity(this@PayResultActivity)
                    show()
                }
            }
        })
    }

    /**
     * Called after each Intent and from both payment callbacks, so a successful retry also sends
     * the broadcast. For example, faceId 12 and categoryId 3 produce a JSON object with id "12"
     * and categoryId "3".
     */
    private fun refreshStatus() {
        title = getString(StringResources.payment_status)
        if (isSuccess) {
            setStatusViews(DrawableIds.ic_pay_success, StringResources.purchase_successful, View.VISIBLE, View.GONE)
        } else {
            setStatusViews(DrawableIds.ic_pay_fail, StringResources.purchase_failed, View.GONE, View.VISIBLE)
        }
        if (isSuccess) {
            val map = HashMap<String, String>()
            map["id"] = faceId.toString()
            map["categoryId"] = categoryId.toString()
            val gson = Gson()
            val customer = gson.toJson(map)
            val intent = Intent("action.PAY_SUCCESS_REFRESH")
            intent.putExtra("extra_face_info", customer)
            LocalBroadcastManager.getInstance(this@PayResultActivity).sendBroadcast(intent)
        }
    }

    /**
     * btnStatus is the visibility of the return button and llStatus that of the failure button
     * row. The two are always passed as opposite values.
     */
    private fun setStatusViews(imageRes: Int, textRes: Int, btnStatus: Int, llStatus: Int) {
        binding.apply {
            ivPayResult.setImageResource(imageRes)
            tvPayResult.text = getText(textRes)
            btnBackToWatchface.visibility = btnStatus
            llFailBtn.visibility = llStatus
        }
    }

    /**
     * The callbacks may come from any thread, so all view work is posted to the main thread. A
     * cancel only shows a toast and keeps the current status.
     */
    override fun cancel() {
        MainThreadHandler.get().post { showPaymentCancelled(this) }
    }

    /**
     * The faceId, categoryId and price passed in are not stored. Only the message resource is used
     * before the screen switches to failure.
     */
    override fun fail(messageRes: Int, faceId: Int, categoryId: Int, price: Float) {
        MainThreadHandler.get().post { showPayFailure(messageRes, this) }
    }

    override fun success(faceId: Int, categoryId: Int, price: Float) {
        MainThreadHandler.get().post { showPaySuccess(this) }
    }

    override fun onClick(v: View?) {
        ClickTracker.track(v)
        // A null view matches no branch and is ignored.
        when (v?.id) {
            ViewIds.btn_back_to_watchface -> {
                finish()
            }
            ViewIds.btn_retry -> {
                retryPayment()
            }
            ViewIds.btn_back -> {
                finish()
            }
        }
    }

    private fun showPaymentCancelled(activity: PayResultActivity) {
        ToastUtils.show(activity.getString(StringResources.payment_cancelled))
    }

    private fun showPayFailure(messageRes: Int, activity: PayResultActivity) {
        ToastUtils.show(messageRes)
        activity.isSuccess = false
        activity.refreshStatus()
    }

    private fun showPaySuccess(activity: PayResultActivity) {
        ToastUtils.show(activity.getString(StringResources.purchase_successful))
        activity.isSuccess = true
        activity.refreshStatus()
    }

    companion object {

        /**
         * For callers inside an activity. It sends no product_id or price extra, and it skips
         * out_trade_no when null so an earlier value survives onNewIntent.
         */
        fun launch(activity: FragmentActivity, isSuccess: Boolean, payWay: String?,
                   payInfo: String?, faceId: Int, categoryId: Int, outTradeNo: String?) {
            val intent = Intent(activity, PayResultActivity::class.java)
            intent.putExtra("is_success", isSuccess)
            intent.putExtra("pay_info", payInfo)
            intent.putExtra("pay_way", payWay)
            intent.putExtra("face_id", faceId)
            intent.putExtra("category_id", categoryId)
            if (outTradeNo != null) {
                intent.putExtra("out_trade_no", outTradeNo)
            }
            activity.startActivity(intent)
        }

        /**
         * Starts from the application context, which is why FLAG_ACTIVITY_NEW_TASK is required. No
         * pay_info is sent here.
         */
        fun launchFromBackground(isSuccess: Boolean, payWay: String?, productId: String?,
                                 outTradeNo: String?, faceId: Int, categoryId: Int, price: Float) {
            val intent = Intent(AppContext.get(), PayResultActivity::class.java)
            intent.putExtra("is_success", isSuccess)
            intent.putExtra("pay_way", payWay)
            intent.putExtra("product_id", productId)
            intent.putExtra("out_trade_no", outTradeNo)
            intent.putExtra("face_id", faceId)
            intent.putExtra("category_id", categoryId)
            intent.putExtra("price", price)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            AppContext.get().startActivity(intent)
        }

    }
}
