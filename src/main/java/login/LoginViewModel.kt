/*
 * Turns login requests into three LiveData events for the screen: loginSuccess, loginError and
 * loadingDismissed. Password logins go through PasswordLogin, while third-party logins call
 * thirdPartyLoginByCode directly. Both subscriptions are handed to addSubscription. Values are
 * posted, so the results may arrive on any thread.
 */
package login

import android.app.Application
import android.text.TextUtils
import api.AccountApi
import app.component.DefaultComponentProvider
import app.account.model2.CodeSourceRequest
import app.account.model2.TokenResponse
import base.BaseViewModel
import com.torsazo.mwf.account.data.AccountManager
import settings.AccountSettings
import subscriber.BaseSubscriber
import androidx.lifecycle.MutableLiveData

/**
 * The global login screen's requests: log in with account and password, or with the code a third-party sign-in
 * hands back. loginSuccess carries whether the account is new.
 */
class LoginViewModel(application: Application) : BaseViewModel(application) {
    val api = AccountApi()
    val scheduler = DefaultComponentProvider.getInstance()
    val loginSuccess = MutableLiveData<Boolean>()
    val loginError = MutableLiveData<String>()
    val loadingDismissed = MutableLiveData<Boolean>()

    fun login(account: String, password: String) {
        // An empty field sends no request and only tells the screen to hide its loading.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            loadingDismissed.postValue(true)
            return
        }
        // Each PasswordLogin outcome maps to one LiveData: the new-account flag, the refusal
        // message, or loadingDismissed for a request that failed.
        addSubscription(PasswordLogin.login(api, account, password, { loginSuccess.postValue(it) }, { loginError.postValue(it) }, { loadingDismissed.postValue(true) }))
    }

    fun loginByThirdParty(type: String, code: String) {
        val request = CodeSourceRequest()
        request.type = type
        request.code = code
        request.source = "android"
        addSubscription(api.thirdPartyLoginByCode(request)!!
            .subscribeOn(scheduler.getServiceComponent()).observeOn(scheduler.getAppComponent())
            .subscribe(object : BaseSubscriber<TokenResponse?>() {
                override fun onNext(response: TokenResponse?) {
                    // A success response without a token counts as a refusal and posts the
                    // server's error message.
                    if (response!!.isSuccess() && !TextUtils.isEmpty(response.data.token)) {
                        AccountSettings.saveToken(response.data.token)
                        // The third-party type, such as "wechat", is saved as the login type.
                        // PasswordLogin saves "password" here instead.
                        AccountSettings.saveLoginType(type)
                        AccountManager.getInstance().notifyLogin()
                        loginSuccess.postValue(response.data.isRegister)
                    } else {
                        loginError.postValue(response.getErrorMsg())
                    }
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    loadingDismissed.postValue(true)
                }

                // Completion posts nothing, so only onNext or onError produces an event for the
                // screen.
                public override fun onCompleted() {
                }
            }))
    }

    fun onThirdPartyError(type: String, msg: String) {
        // Only the message is posted, and the type is not used.
        loginError.postValue(msg)
    }

    fun onThirdPartyCancel(type: String) {
        loadingDismissed.postValue(true)
    }
}
