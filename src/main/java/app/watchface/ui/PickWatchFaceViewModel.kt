/*
 * Loads and submits face picks through WatchFaceApi. Calls run on serviceComponent and deliver on
 * appComponent before any LiveData value is set. Each subscription is handed to BaseViewModel,
 * which cuts it off when the model is cleared. A response marked as failed shows its errorMsg as a
 * toast and leaves the LiveData untouched.
 */
package app.watchface.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.account.model2.WatchFaceData
import app.component.DefaultComponentProvider
import base.BaseViewModel
import com.torsazo.mwf.account.data.model.CommonNewResponse
import common.ToastUtils
import subscriber.BaseSubscriber
import watchface.WatchFaceApi
import watchface.WatchFaceListResponse

/** The faces to pick favourites from, and the picks ("id1,id2,...") sent to the server. */
class PickWatchFaceViewModel(application: Application) : BaseViewModel(application) {
    val watchFaceData = MutableLiveData<List<WatchFaceData>>()
    val exchangeResult = MutableLiveData<Boolean>()
    private val api = WatchFaceApi()
    private val scheduler = DefaultComponentProvider.getInstance()

    fun loadWatchFaces() {
        addSubscription(api.pickWatchFaces.subscribeOn(scheduler.serviceComponent).observeOn(scheduler.appComponent)
            .subscribe(object : BaseSubscriber<WatchFaceListResponse>() {
                override fun onNext(response: WatchFaceListResponse) {
                    // A successful response with no data publishes an empty list rather than null.
                    if (response.isSuccess) watchFaceData.value = response.data ?: emptyList() else ToastUtils.show(response.errorMsg)
                }
            }))
    }

    fun exchangeWatchFaces(ids: String) {
        addSubscription(api.pickWatchFaces(ids).subscribeOn(scheduler.serviceComponent).observeOn(scheduler.appComponent)
            .subscribe(object : BaseSubscriber<CommonNewResponse>() {
                override fun onNext(response: CommonNewResponse) {
                    // exchangeResult only ever receives true; a failure is reported by the toast
                    // alone.
                    if (response.isSuccess) exchangeResult.value = true else ToastUtils.show(response.errorMsg)
                }
            }))
    }
}
