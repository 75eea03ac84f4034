/*
 * Runs a payment flow for a watch face and reacts to the PayService results. startPayment
 * registers this object as the PayListener of the PayService singleton from ServiceLocator. It
 * then either submits an overseas order of type "google_pay", when the feature flag is on, or
 * hands off to CnPayActivity. submitPayOrder creates the order on the server. It then passes the
 * merchant id and trade number to PayService.payOverseas. PayService answers through cancel, fail
 * or success; each posts to the main thread to show a toast or open PayResultActivity. A progress
 * dialog on the stored activity covers the order request.
 */
package payment

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import resources2.LayoutIds
import app.resources2.StringResources
import app.resources2.StyleIds
import app.resources2.ViewIds
import common.MainThreadHandler
import common.ToastUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torsazo.mwf.download.WatchFaceZipData
import com.torsazo.mwf.pay.CnPayActivity
import com.torsazo.mwf.pay.PayResultActivity
import base.BaseViewModel
import config.FeatureFlags
import util.AccountUtils
import payapi.PayOverseaRequest
import payapi.PayRepository
import payapi.PayResponse
import pay.PayListener
import pay.PayOverseaData
import pay.PayService
import locator.ServiceLocator
import settings.AccountSettings
import subscriber.BaseSubscriber as JsonSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PaymentFlowViewModel(activity: FragmentActivity) : BaseViewModel(activity.application),
    PayListener {
    /**
     * This is null until startPayment runs; while it is null, showProgress does nothing and no
     * loading dialog appears.
     */
    @SuppressLint("StaticFieldLeak")
    private var activity: FragmentActivity? = null
    /**
     * merchantId and tradeNo come from the latest successful order response and are later passed
     * to the result page.
     */
    private var merchantId: String? = null
    private var tradeNo: String? = null
    /**
     * At most one dialog is kept, because showProgress dismisses the previous one first.
     */
    private var progressDialog: AlertDialog? = null
    private val payManager: PayService = ServiceLocator.getSingleton().getInstance(
        PayService::class.java
    )

    fun startPayment(activity: FragmentActivity, watchFaceZipData: WatchFaceZipData) {
        // Registering before the order is submitted lets PayService callbacks reach this object.
        payManager.register(activity, this)
        this.activity = activity
        if (FeatureFlags.isGooglePayEnabled()) {
            submitPayOrder(watchFaceZipData, "google_pay")
        } else {
            CnPayActivity.start(activity, watchFaceZipData)
        }
    }

    fun dismissProgress() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }

    /**
     * This builds UI, so it belongs on the main thread; postShowProgress routes it there.
     */
    fun showProgress(text: String) {
        val activity = activity
        if (activity != null) {
            dismissProgress()
            val view =
                LayoutInflater.from(activity).inflate(LayoutIds.dialog_progress_view, null)
            (view.findViewById<View>(ViewIds.progressText) as TextView).text = text
            // The dialog is not cancelable, so only dismissProgress closes it.
            progressDialog = MaterialAlertDialogBuilder(activity, StyleIds.MAlertDialog)
                .setView(view)
                .setCancelable(false)
                .create()
            progressDialog!!.show()
        }
    }

    fun postShowProgress(text: String) {
        // Posting lets this be called from any thread; the dialog appears after the main thread's
        // current work.
        MainThreadHandler.get().post(Runnable { showProgress(text) })
    }

    fun postToast(toast: String) {
        MainThreadHandler.get().post(Runnable { ToastUtils.showToast(toast) })
    }

    /**
     * Each listener callback posts its work to the main-thread handler, so UI work runs there
     * whichever thread PayService calls from.
     */
    override fun cancel() {
        MainThreadHandler.get()
            .post(Runnable { ToastUtils.showToastRes(StringResources.payment_cancelled) })
    }

    override fun fail(messageId: Int, orderId: Int, id: Int, price: Float) {
        // This opens the result page with success false. For example, fail(m, 12, 3, 9.9f) leads
        // to launchFromBackground(false, "google_pay", merchantId, tradeNo, 12, 3, 9.9f).
        MainThreadHandler.get()
            .post(Runnable { openPayResultPage(false, orderId, id, price) })
    }

    fun endPayment() {
        payManager.end()
    }

    override fun success(orderId: Int, id: Int, price: Float) {
        MainThreadHandler.get()
            .post(Runnable { openPayResultPage(true, orderId, id, price) })
    }

    fun submitPayOrder(watchFaceZipData: WatchFaceZipData, payType: String) {
        // The loading text needs a Context, so it is shown only once an activity is known.
        if (activity != null) {
            val message = activity!!.getString(StringResources.common_loading)
            postShowProgress(message)
        }
        val request = PayOverseaRequest()
        request.productId = watchFaceZipData.id
        request.price = watchFaceZipData.price
        request.payType = payType
        request.userId = AccountUtils.getUserId()
        addSubscription(
            PayRepository().payOversea(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : JsonSubscriber<PayResponse>() {
                    override fun onNext(payResponse: PayResponse) {
                        dismissProgress()
                        if (payResponse.isSuccess) {
                            merchantId = payResponse.data.merchantId
                            tradeNo = payResponse.data.tradeNo
                            // payOverseas is reached only when both ids are non-empty; otherwise
                            // the flow stops after the dialog closes.
                            if (!TextUtils.isEmpty(merchantId) && !TextUtils.isEmpty(tradeNo)) {
                                val data = PayOverseaData(
                                    productId = merchantId!!,
                                    outTradeNo = tradeNo!!,
                                    id = watchFaceZipData.id,
                                    categoryId = watchFaceZipData.categoryId,
                                    userId = AccountSettings.getUserId(),
                                    price = watchFaceZipData.price
                                )
                                payManager.payOverseas(payType, data)
                            }
                        } else {
                            // The server's error message is shown as a toast on the main thread.
                            postToast(payResponse.errorMsg)
                        }
                    }

                    override fun onCompleted() {
                        // This is harmless after onNext, because dismissProgress does nothing when
                        // no dialog is showing.
                        dismissProgress()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        dismissProgress()
                    }
                })
        )
    }

    private fun openPayResultPage(
        success: Boolean,
        faceId: Int,
        categoryId: Int,
        price: Float
    ) {
        // The result page always receives "google_pay" as the pay type, whatever payType the order
        // used.
        PayResultActivity.launchFromBackground(
            success,
            "google_pay",
            merchantId,
            tradeNo,
            faceId,
            categoryId,
            price
        )
    }


}
