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
import util.LiveData2

/**
 * The global login screen's requests: log in with account and password, or with the code a third-party sign-in
 * hands back. loginSuccess carries whether the account is new.
 */
class LoginViewModel(application: Application) : BaseViewModel(application) {
    val api = AccountApi()
    val scheduler = DefaultComponentProvider.getInstance()
    val loginSuccess = LiveData2<Boolean>()
    val loginError = LiveData2<String>()
    val loadingDismissed = LiveData2<Boolean>()

    fun login(account: String, password: String) {
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            loadingDismissed.n(true)
            return
        }
        addSubscription(PasswordLogin.login(api, account, password, { loginSuccess.n(it) }, { loginError.n(it) }, { loadingDismissed.n(true) }))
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
                    if (response!!.isSuccess() && !TextUtils.isEmpty(response.data.token)) {
                        AccountSettings.saveToken(response.data.token)
                        AccountSettings.saveLoginType(type)
                        AccountManager.getInstance().notifyLogin()
                        loginSuccess.n(response.data.isRegister)
                    } else {
                        loginError.n(response.getErrorMsg())
                    }
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    loadingDismissed.n(true)
                }

                public override fun onCompleted() {
                }
            }))
    }

    fun onThirdPartyError(type: String, msg: String) {
        loginError.n(msg)
    }

    fun onThirdPartyCancel(type: String) {
        loadingDismissed.n(true)
    }
}
