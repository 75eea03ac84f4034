/*
 * Places a mainland payment order for a watch face through PayRepository, then checks whether it
 * was paid, and exposes each state through LiveData. requestPayment builds the order request and
 * runs it on the io scheduler, delivering results on the main thread. It publishes the payment
 * info and stores the trade number, or publishes the server's error message. queryPayResult sends
 * the trade number stored by the last successful requestPayment (null if there was none) and
 * publishes a yes/no result. Both subscriptions are registered with the base class through
 * addSubscription.
 */
package payment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import subscriber.BaseSubscriber as JsonSubscriber
import app.resources2.StringResources
import com.torsazo.mwf.account.data.model.CommonNewResponse
import com.torsazo.mwf.download.WatchFaceZipData
import base.BaseViewModel
import util.AccountUtils
import payapi.PayOverseaRequest
import payapi.PayRepository
import payapi.PayResponse
import logging.AppLogger
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 大陆支付
 *
 * */
class CnPayViewModel(activity: FragmentActivity) : BaseViewModel(activity.application) {
    companion object {
        private const val TAG = "CnPayModel"
    }

    /**
     * This is written only by a successful pay response and read by queryPayResult and
     * currentTradeNo.
     */
    private var tradeNo: String? = null
    /**
     * This holds a string resource id, not text.
     */
    private val loadingMessage = MutableLiveData<Int>()
    private val loadingFinished = MutableLiveData<Boolean>()
    private val paymentInfo = MutableLiveData<String>()
    private val paySucceeded = MutableLiveData<Boolean>()
    private val errorMessage = MutableLiveData<String>()
    private val repository = PayRepository()

    fun getLoadingFinished(): MutableLiveData<Boolean> {
        return loadingFinished
    }

    fun getPaymentInfo(): MutableLiveData<String> {
        return paymentInfo
    }

    fun requestPayment(
        type: String,
        watchFaceZipData: WatchFaceZipData
    ) {
        // Setting value directly requires the caller to be on the main thread.
        loadingMessage.value = StringResources.common_loading
        AppLogger.debugFormat(TAG, "type:%s", type)
        val request = PayOverseaRequest()
        request.productId = watchFaceZipData.id
        request.price = watchFaceZipData.price
        request.payType = type
        request.userId = AccountUtils.getUserId()
        // The request runs on the io scheduler and results come back on the main thread, so the
        // callbacks can assign LiveData values directly.
        addSubscription(
            repository.pay(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : JsonSubscriber<PayResponse>() {
                    override fun onNext(payResponse: PayResponse) {
                        // Loading ends when a response arrives, whether the server reports success
                        // or failure.
                        loadingFinished.value = true
                        if (payResponse.isSuccess) {
                            tradeNo = payResponse.data.tradeNo
                            paymentInfo.value = payResponse.data.paymentInfo
                        } else {
                            // A failed response publishes the server's message instead of payment
                            // info.
                            errorMessage.value = payResponse.errorMsg
                        }
                    }

                    override fun onCompleted() {
                        loadingFinished.value = true
                    }

                    override fun onError(e: Throwable) {
                        // The base subscriber handles the error first; then the loading flag is
                        // cleared.
                        super.onError(e)
                        loadingFinished.value = true
                    }
                })
        )
    }

    fun queryPayResult() {
        AppLogger.debug(TAG, "getPayResult")
        addSubscription(
            repository.queryPayResult(tradeNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : JsonSubscriber<CommonNewResponse>() {
                    override fun onNext(commonResponse: CommonNewResponse) {
                        // An unsuccessful response publishes false.
                        paySucceeded.value = commonResponse.isSuccess
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // A network error also publishes false, so observers see it the same way
                        // as a refused payment.
                        paySucceeded.value = false
                    }

                    override fun onCompleted() {}
                })
        )
    }

    fun getPaySucceeded(): MutableLiveData<Boolean> {
        return paySucceeded
    }

    fun getLoadingMessage(): MutableLiveData<Int> {
        return loadingMessage
    }

    fun getErrorMessage(): MutableLiveData<String> {
        return errorMessage
    }

    /**
     * This gives read-only access to the trade number from the latest successful order.
     */
    val currentTradeNo: String?
        get() = tradeNo
}
