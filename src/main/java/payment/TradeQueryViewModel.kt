/*
 * Looks up a trade's status by its trade number through PayRepository, doing the network work on
 * the io scheduler and delivering results on the main thread. The status is published to a
 * LiveData that observers can only read, and only for responses marked successful.
 */
package payment

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import subscriber.BaseSubscriber as JsonSubscriber
import base.BaseViewModel
import payapi.PayRepository
import payapi.TradeQueryResponse
import payapi.TradeStatus
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class TradeQueryViewModel(application: Application) : BaseViewModel(application) {
    private val repository = PayRepository()
    private val resultData = MutableLiveData<TradeStatus>()
    /**
     * Returning the LiveData type keeps observers from setting values.
     */
    fun getResultLiveData(): LiveData<TradeStatus> {
        return resultData
    }

    fun queryTradeStatus(tradeNo: String) {
        addSubscription(
            repository.queryTrade(tradeNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : JsonSubscriber<TradeQueryResponse>() {
                    override fun onNext(tradeQueryResponse: TradeQueryResponse) {
                        // An unsuccessful response leaves the previous status unchanged; errors go
                        // only to the base subscriber.
                        if (tradeQueryResponse.isSuccess) {
                            resultData.value = tradeQueryResponse.status
                        }
                    }
                })
        )
    }
}
