/*
 * Each request runs on the service scheduler, reports on the app scheduler, and is registered with
 * addSubscription. Results go through postValue on private LiveData, which the *Event functions
 * expose read-only. postValue works from any thread, but when several posts come close together,
 * observers may see only the last one. The empty-input, error and cancel paths all post true to
 * loading.
 */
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
import androidx.lifecycle.MutableLiveData

/**
 * The CN login screen's requests: send a login code, log in with a password, log in with the code a QQ or WeChat
 * sign-in hands back.
 */
class LoginCnViewModel(application: Application) : BaseViewModel(application) {
    val api = AccountApi()
    val scheduler = DefaultComponentProvider.getInstance()
    private val navigateToCaptcha = MutableLiveData<Boolean>()
    private val accountError = MutableLiveData<String>()
    private val loginSuccess = MutableLiveData<Boolean>()
    private val loginError = MutableLiveData<String>()
    private val bindAccount = MutableLiveData<String>()
    private val loading = MutableLiveData<Boolean>()

    fun navigateToCaptchaEvent(): LiveData<Boolean> = navigateToCaptcha
    fun accountErrorEvent(): LiveData<String> = accountError
    fun loginSuccessEvent(): LiveData<Boolean> = loginSuccess
    fun loginErrorEvent(): LiveData<String> = loginError
    fun bindAccountEvent(): LiveData<String> = bindAccount
    fun loadingEvent(): LiveData<Boolean> = loading

    /**
     * Sends a login code to the account, which is a phone number or an email address.
     */
    fun sendCaptchaCode(type: String, account: String) {
        // An empty account sends nothing and only posts loading.
        if (TextUtils.isEmpty(account)) {
            loading.postValue(true)
            return
        }
        // The channel follows the account: an email address goes as "email", anything else as
        // "sms". For example, an account matching neither goes as "sms" with both phone and email
        // null.
        val phone = if (AccountUtils.isPhone(account)) account else null
        val email = if (AccountUtils.isEmail(account)) account else null
        val captchaType = AccountConstant.toCaptchaType(type, false)
        addSubscription(api.sendCaptcha(if (email != null) "email" else "sms", phone, email, captchaType)!!
            .subscribeOn(scheduler.getServiceComponent()).observeOn(scheduler.getAppComponent())
            .subscribe(object : BaseSubscriber<CommonNewResponse?>() {
                override fun onNext(response: CommonNewResponse?) {
                    // On success the screen moves to code entry. Otherwise the server's message
                    // goes to accountError.
                    if (response!!.isSuccess()) {
                        navigateToCaptcha.postValue(true)
                    } else {
                        accountError.postValue(response.getErrorMsg())
                    }
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    loading.postValue(true)
                }

                // The empty override means the base subscriber's own completion handling never
                // runs.
                public override fun onCompleted() {
                }
            }))
    }

    fun loginWithPassword(account: String, password: String) {
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            loading.postValue(true)
            return
        }
        // PasswordLogin makes the request. Its three callbacks feed loginSuccess, loginError and
        // loading, and the returned subscription is tracked like the others.
        addSubscription(PasswordLogin.login(api, account, password, { loginSuccess.postValue(it) }, { loginError.postValue(it) }, { loading.postValue(true) }))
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
                        loginError.postValue(response.getErrorMsg())
                    } else if (TextUtils.isEmpty(response.data.token)) {
                        bindAccount.postValue(response.data.sign)
                    } else {
                        // The token is saved before loadAccountInfo, because TokenInterceptor
                        // reads it on each request and the account info call needs it.
                        AccountSettings.saveToken(response.data.token)
                        AccountSettings.saveLoginType(type)
                        // isRegister, telling whether this login created the account, is carried
                        // through to loginSuccess.
                        loadAccountInfo(response.data.isRegister)
                    }
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    loading.postValue(true)
                }

                public override fun onCompleted() {
                }
            }))
    }

    /**
     * Fetches the profile after a third-party login, saves it when it arrives, then announces the
     * login and posts loginSuccess.
     */
    private fun loadAccountInfo(isRegister: Boolean) {
        addSubscription(api.getAccountInfo()!!
            .subscribeOn(scheduler.getServiceComponent()).observeOn(scheduler.getAppComponent())
            .subscribe(object : BaseSubscriber<AccountResponse?>() {
                override fun onNext(response: AccountResponse?) {
                    // The profile is stored only on success, but the login is announced and
                    // loginSuccess is posted whatever the reply. A failed info fetch still
                    // completes the login with the token that was already saved.
                    if (response!!.isSuccess()) {
                        val info = AccountInfo.fromResponse(response.data)
                        AccountSettings.saveAccountInfo(info)
                        AccountManager.getInstance().updateAccountInfo(info)
                    }
                    AccountManager.getInstance().notifyLogin()
                    loginSuccess.postValue(isRegister)
                }

                // A network failure ends the same way as a reply, so the login is never held up by
                // the profile.
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    AccountManager.getInstance().notifyLogin()
                    loginSuccess.postValue(isRegister)
                }

                public override fun onCompleted() {
                }
            }))
    }

    /**
     * Lets the screen pass on a failure from the QQ or WeChat sign-in itself, before any request
     * to the server.
     */
    fun reportLoginFailed(type: String, errMsg: String) {
        loginError.postValue(errMsg)
    }

    /**
     * Cancelling posts the same loading event as the empty-input and error paths.
     */
    fun cancelLogin(type: String) {
        loading.postValue(true)
    }
}
