/*
 * Fetches the promotion image address each time refresh is called and publishes it through
 * imageUrl for the screen to observe. The request runs on an IO thread and its answer is handled
 * on the main thread, which assigning LiveData.value requires.
 */
package ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.RetrofitClient
import app.account.model2.StringDataResponse
import base.BaseViewModel
import retrofit2.http.GET
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import subscriber.BaseSubscriber

/** The home screen's data from the server: the address of the promotion image to show, if any. */
class HomeViewModel(application: Application) : BaseViewModel(application) {
    interface HomeService {
        @GET("home/popup")
        fun getPopup(): Observable<StringDataResponse>
    }

    private val _imageUrl = MutableLiveData<String>()
    val imageUrl: LiveData<String> = _imageUrl

    /** Asks the server for the current promotion; an empty answer shows nothing. */
    fun refresh() {
        addSubscription(RetrofitClient.create(HomeService::class.java).getPopup()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<StringDataResponse>() {
                override fun onNext(t: StringDataResponse) {
                    // A failed answer or a missing or empty result leaves imageUrl at its last
                    // value, so an image already shown stays.
                    if (t.isSuccess && !t.result.isNullOrEmpty()) _imageUrl.value = t.result
                }
            }))
    }
}
