package accountui

import android.app.Application
import android.text.TextUtils
import api.AccountApi
import app.component.DefaultComponentProvider
import base.BaseViewModel
import com.torsazo.mwf.account.AccountConstant
import com.torsazo.mwf.account.data.model.CommonNewResponse
import subscriber.BaseSubscriber
import util.AccountUtils
import util.LiveData2

/**
 * Sends a code to the account typed on the input-account screen.
 */
class OldAccountViewModel(application: Application) : BaseViewModel(application) {
    val api = AccountApi()
    val scheduler = DefaultComponentProvider.getInstance()
    val sendCaptchaSuccess = LiveData2<Boolean>()
    val sendCaptchaError = LiveData2<String>()
    val loadingDone = LiveData2<Boolean>()

    fun sendCaptcha(action: String?, account: String?, login: Boolean) {
        if (TextUtils.isEmpty(action) || TextUtils.isEmpty(account)) {
            loadingDone.n(true)
            return
        }
        val email = AccountUtils.isEmail(account)
        addSubscription(api.sendCaptcha(if (email) "email" else "sms", if (email) null else account,
            if (email) account else null, AccountConstant.toCaptchaType(action, login))!!
            .subscribeOn(scheduler.getServiceComponent()).observeOn(scheduler.getAppComponent())
            .subscribe(object : BaseSubscriber<CommonNewResponse?>() {
                override fun onNext(response: CommonNewResponse?) {
                    if (response!!.isSuccess()) {
                        sendCaptchaSuccess.n(true)
                    } else {
                        sendCaptchaError.n(response.getErrorMsg())
                    }
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    loadingDone.n(true)
                }

                public override fun onCompleted() {
                }
            }))
    }
}
