/*
 * Holds the outcome of one request in three LiveData streams, which the old-account screen
 * observes through the accessor functions. sendCaptcha chooses SMS or e-mail from the account's
 * shape. It runs the request on the provider's service scheduler and delivers results on its app
 * scheduler, and the LiveData values are set there.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.AccountApi
import app.component.DefaultComponentProvider
import base.BaseViewModel
import com.torsazo.mwf.account.AccountConstant
import com.torsazo.mwf.account.data.model.CommonNewResponse
import subscriber.BaseSubscriber
import util.AccountUtils

/**
 * Sends a captcha to the account the user has now, the first step of changing it. loadingEvent
 * fires when the request ends; then either the rebind step opens or errorEvent has the reason.
 */
class OldAccountViewModel(application: Application) : BaseViewModel(application) {
    private val navigateToRebind = MutableLiveData<Boolean>()
    private val error = MutableLiveData<String>()
    private val loading = MutableLiveData<Boolean>()
    private val api = AccountApi()
    private val scheduler = DefaultComponentProvider.getInstance()

    fun navigateToRebindEvent(): LiveData<Boolean> = navigateToRebind
    fun errorEvent(): LiveData<String> = error
    fun loadingEvent(): LiveData<Boolean> = loading

    fun sendCaptcha(entryType: String?, account: String?, verifyOld: Boolean) {
        val isPhone = AccountUtils.isPhone(account)
        // Anything isPhone rejects, whether it looks like an e-mail or not, is sent as an e-mail
        // captcha. Exactly one of the phone and e-mail arguments is filled.
        val type = if (isPhone) "sms" else "email"
        addSubscription(api.sendCaptcha(type, if (isPhone) account else null, if (isPhone) null else account,
            AccountConstant.toCaptchaType(entryType, verifyOld))
            .subscribeOn(scheduler.serviceComponent).observeOn(scheduler.appComponent)
            .subscribe(object : BaseSubscriber<CommonNewResponse>() {
                override fun onNext(response: CommonNewResponse) {
                    // Set before the outcome, so the screen leaves its loading state before it
                    // navigates or shows the error.
                    loading.value = true
                    if (response.isSuccess) navigateToRebind.value = true else error.value = response.errorMsg ?: ""
                }

                override fun onError(e: Throwable) {
                    // The base subscriber's own error handling runs before the screen is told.
                    super.onError(e)
                    loading.value = true
                    error.value = ""
                }
            }))
    }
}
