package app.account.ui

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import api.AccountApi
import app.component.DefaultComponentProvider
import app.account.model2.AccountInfo
import app.account.model2.AccountResponse
import app.account.model2.CodeSourceRequest
import app.account.model2.TokenResponse
import base.BaseViewModel
import login.PasswordLogin
import com.torsazo.mwf.account.AccountConstant
import com.torsazo.mwf.account.data.AccountManager
import com.torsazo.mwf.account.data.model.CommonNewResponse
import settings.AccountSettings
import subscriber.BaseSubscriber
import util.AccountUtils
import util.LiveData2

/**
 * The CN login screen's requests: send a login code, log in with a password, log in with the code a QQ or WeChat
 * sign-in hands back.
 */
class LoginCnViewModel(application: Application) : BaseViewModel(application) {
    val api = AccountApi()
    val scheduler = DefaultComponentProvider.getInstance()
    private val navigateToCaptcha = LiveData2<Boolean>()
    private val accountError = LiveData2<String>()
    private val loginSuccess = LiveData2<Boolean>()
    private val loginError = LiveData2<String>()
    private val bindAccount = LiveData2<String>()
    private val loading = LiveData2<Boolean>()

    fun navigateToCaptchaEvent(): LiveData<Boolean> = navigateToCaptcha
    fun accountErrorEvent(): LiveData<String> = accountError
    fun loginSuccessEvent(): LiveData<Boolean> = loginSuccess
    fun loginErrorEvent(): LiveData<String> = loginError
    fun bindAccountEvent(): LiveData<String> = bindAccount
    fun loadingEvent(): LiveData<Boolean> = loading

    fun sendCaptchaCode(type: String, account: String) {
        if (TextUtils.isEmpty(account)) {
            loading.n(true)
            return
        }
        val phone = if (AccountUtils.isPhone(account)) account else null
        val email = if (AccountUtils.isEmail(account)) account else null
        val captchaType = AccountConstant.toCaptchaType(type, false)
        addSubscription(api.sendCaptcha(if (email != null) "email" else "sms", phone, email, captchaType)!!
            .subscribeOn(scheduler.getServiceComponent()).observeOn(scheduler.getAppComponent())
            .subscribe(object : BaseSubscriber<CommonNewResponse?>() {
                override fun onNext(response: CommonNewResponse?) {
                    if (response!!.isSuccess()) {
                        navigateToCaptcha.n(true)
                    } else {
                        accountError.n(response.getErrorMsg())
                    }
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    loading.n(true)
                }

                public override fun onCompleted() {
                }
            }))
    }

    fun loginWithPassword(account: String, password: String) {
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            loading.n(true)
            return
        }
        addSubscription(PasswordLogin.login(api, account, password, { loginSuccess.n(it) }, { loginError.n(it) }, { loading.n(true) }))
    }

    /**
     * A third-party account with no phone bound yet comes back with a sign and no token: the user binds a phone
     * first (bindAccountEvent).
     */
    fun loginWithCaptcha(type: String, code: String) {
        val request = CodeSourceRequest()
        request.type = type
        request.code = code
        request.source = "android"
        addSubscription(api.thirdPartyLoginByCode(request)!!
            .subscribeOn(scheduler.getServiceComponent()).observeOn(scheduler.getAppComponent())
            .subscribe(object : BaseSubscriber<TokenResponse?>() {
                override fun onNext(response: TokenResponse?) {
                    if (!response!!.isSuccess()) {
                        loginError.n(response.getErrorMsg())
                    } else if (TextUtils.isEmpty(response.data.token)) {
                        bindAccount.n(response.data.sign)
                    } else {
                        AccountSettings.saveToken(response.data.token)
                        AccountSettings.saveLoginType(type)
                        loadAccountInfo(response.data.isRegister)
                    }
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    loading.n(true)
                }

                public override fun onCompleted() {
                }
            }))
    }

    private fun loadAccountInfo(isRegister: Boolean) {
        addSubscription(api.getAccountInfo()!!
            .subscribeOn(scheduler.getServiceComponent()).observeOn(scheduler.getAppComponent())
            .subscribe(object : BaseSubscriber<AccountResponse?>() {
                override fun onNext(response: AccountResponse?) {
                    if (response!!.isSuccess()) {
                        val info = AccountInfo.fromResponse(response.data)
                        AccountSettings.saveAccountInfo(info)
                        AccountManager.getInstance().updateAccountInfo(info)
                    }
                    AccountManager.getInstance().notifyLogin()
                    loginSuccess.n(isRegister)
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    AccountManager.getInstance().notifyLogin()
                    loginSuccess.n(isRegister)
                }

                public override fun onCompleted() {
                }
            }))
    }

    fun reportLoginFailed(type: String, errMsg: String) {
        loginError.n(errMsg)
    }

    fun cancelLogin(type: String) {
        loading.n(true)
    }
}
