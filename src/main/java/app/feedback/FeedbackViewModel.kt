/*
 * Loads watch-face style categories and sends feedback for a screen that observes the two LiveData
 * fields. Both calls run the request on the service component and deliver the response on the app
 * component, then hand the subscription to addSubscription from the base view model. A failed
 * response shows the server's error message and leaves the LiveData untouched.
 */
package app.feedback

import android.app.Application
import app.account.model2.Category
import app.account.model2.WatchFaceStyleData
import app.component.DefaultComponentProvider
import base.BaseViewModel
import common.ToastUtils
import subscriber.BaseSubscriber
import androidx.lifecycle.MutableLiveData
import watchface.FeedbackRequest
import watchface.WatchFaceApi
import watchface.WatchFaceStyleResponse

class FeedbackViewModel(app: Application) : BaseViewModel(app) {

    val categoryData = MutableLiveData<WatchFaceStyleData>()

    /**
     * Only ever set to true, after a successful submit; a failed submit shows a toast instead, so
     * observers see no false value.
     */
    val submitState = MutableLiveData<Boolean>()

    private val api = WatchFaceApi()
    private val scheduler = DefaultComponentProvider.getInstance()

    /** The style categories with their tags, and whether a free face awaits, from the server. */
    fun loadCategories() {
        addSubscription(api.styleCategories.subscribeOn(scheduler.serviceComponent).observeOn(scheduler.appComponent)
            .subscribe(object : BaseSubscriber<WatchFaceStyleResponse>() {
                override fun onNext(response: WatchFaceStyleResponse) {
                    if (response.isSuccess) categoryData.value = response.data else ToastUtils.show(response.errorMsg)
                }
            }))
    }

    /** Sends the picked categories (each with its chosen tags) and the suggestion to the server. */
    fun submitFeedback(categoryList: List<Category>, suggestion: String) {
        // The category list and suggestion go into the request exactly as given, with no check for
        // an empty list or blank text.
        val request = FeedbackRequest()
        request.categoryList = categoryList
        request.suggestion = suggestion
        addSubscription(api.submitFeedback(request).subscribeOn(scheduler.serviceComponent).observeOn(scheduler.appComponent)
            .subscribe(object : BaseSubscriber<WatchFaceStyleResponse>() {
                override fun onNext(response: WatchFaceStyleResponse) {
                    if (response.isSuccess) submitState.value = true else ToastUtils.show(response.errorMsg)
                }
            }))
    }
}
