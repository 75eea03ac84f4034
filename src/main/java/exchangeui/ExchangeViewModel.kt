/*
 * Both calls run the request on the service scheduler, deliver on the app scheduler, and register
 * the subscription with addSubscription. Results reach the screen only through the two LiveData
 * fields, and failures become a toast of the error message.
 */
package exchangeui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.account.model2.StringDataResponse
import app.account.model2.WatchFaceData
import app.component.DefaultComponentProvider
import base.BaseViewModel
import common.ToastUtils
import subscriber.BaseSubscriber
import watchface.WatchFaceApi
import watchface.WatchFaceListResponse

/**
 * The faces the user may take one of for free, and the exchange itself; exchangeSuccess carries
 * the detail page of the face received.
 */
class ExchangeViewModel(application: Application) : BaseViewModel(application) {
    val watchFaces = MutableLiveData<List<WatchFaceData>>()
    val exchangeSuccess = MutableLiveData<String?>()
    private val api = WatchFaceApi()
    private val scheduler = DefaultComponentProvider.getInstance()

    fun load() {
        addSubscription(api.exchangeWatchFaces.subscribeOn(scheduler.serviceComponent).observeOn(scheduler.appComponent)
            .subscribe(object : BaseSubscriber<WatchFaceListResponse>() {
                override fun onNext(response: WatchFaceListResponse) {
                    // A success with no data posts an empty list, so observers never get null from
                    // this path.
                    if (response.isSuccess) watchFaces.value = response.data ?: emptyList() else ToastUtils.show(response.errorMsg)
                }
            }))
    }

    fun exchange(item: WatchFaceData) {
        addSubscription(api.exchangeWatchFace(item.id).subscribeOn(scheduler.serviceComponent).observeOn(scheduler.appComponent)
            .subscribe(object : BaseSubscriber<StringDataResponse>() {
                override fun onNext(response: StringDataResponse) {
                    // On success the field is set even if result is null, as its String? type
                    // allows, so observers must handle null.
                    if (response.isSuccess) exchangeSuccess.value = response.result else ToastUtils.show(response.errorMsg)
                }
            }))
    }
}
