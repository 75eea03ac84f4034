/*
 * Drives account sign-in and contact binding through AccountApi. Each public method checks its
 * inputs and builds a request model. It then runs the call on the service scheduler and delivers
 * the outcome on the app scheduler into a LiveData that the screen reads through the read-only
 * accessor functions. Phone or email fields are chosen with AccountUtils, and
 * FeatureFlags.isLoginOnly switches both the contact endpoint and the analytics path.
 * loadAccountInfo is the shared tail that stores fresh account data and, when given a login type,
 * finishes the login.
 */
package app.captcha

import analytics.Analytics
import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LiveData
import api.AccountApi
import app.component.DefaultComponentProvider
import app.account.model2.AccountInfo
import app.account.model2.AccountResponse
import app.account.model2.CaptchaRequest
import app.account.model2.ContactChangeRequest
import app.account.model2.PhoneCaptchaRequest
import app.account.model2.RawDataResponse
import app.account.model2.SmsRequest
import app.account.model2.TokenResponse
import base.BaseViewModel
import com.torsazo.mwf.account.AccountConstant
import com.torsazo.mwf.account.data.AccountManager
import com.torsazo.mwf.account.data.model.CommonNewResponse
import config.FeatureFlags
import settings.AccountSettings
import subscriber.BaseSubscriber
import util.AccountUtils
import androidx.lifecycle.MutableLiveData

/**
 * Runs the code, captcha and contact-binding requests. Each result is posted to one of the
 * MutableLiveData fields. networkError is posted both for empty input and for transport failures.
 */
open class LoginViewModel(application: Application) : BaseViewModel(application)
{
    /**
     * Every request below subscribes on getServiceComponent and observes on getAppComponent, so
     * onNext and onError are delivered on the app-side scheduler.
     */
    val api = AccountApi()
    val scheduler = DefaultComponentProvider.getInstance()
    /**
     * Each field carries one kind of result. captchaToken is also posted by bindWithCaptcha, not
     * only by fetchCaptchaToken. isRegister carries the server's register flag, so its observer
     * can receive false as well as true after a successful login.
     */
    val codeSent: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val sendCodeError: MutableLiveData<String> = MutableLiveData<String>()
    val captchaToken: MutableLiveData<String> = MutableLiveData<String>()
    val loginError: MutableLiveData<String> = MutableLiveData<String>()
    val isRegister: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val bindError: MutableLiveData<String> = MutableLiveData<String>()
    val boundEvent: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    // Posted when a request fails or the input is incomplete.
    val networkError: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * The accessor names describe events rather than fields. loginSuccess delivers the register
     * flag, loginFailed delivers bindError, verifyCaptchaSuccess delivers captchaToken, and
     * dismissLoading delivers networkError.
     */
    fun verifyCaptchaSuccess(): LiveData<String> = captchaToken
    fun verifyCaptchaFailed(): LiveData<String> = loginError
    fun sendCaptchaSuccess(): LiveData<Boolean> = codeSent
    fun sendCaptchaFailed(): LiveData<String> = sendCodeError
    fun loginSuccess(): LiveData<Boolean> = isRegister
    fun loginFailed(): LiveData<String> = bindError
    fun hasBeenBound(): LiveData<Boolean> = boundEvent
    fun dismissLoading(): LiveData<Boolean> = networkError

    /**
     * Shared end of a token-based login. It records analytics and tells AccountManager a login
     * happened, and only then posts the register flag. The parameter shadows the field, hence
     * this.isRegister.
     */
    fun finishLogin(accountType: String?, isRegister: Boolean)
    {
        trackLoginSuccess(accountType);
        AccountManager.getInstance().notifyLogin();
        this.isRegister.postValue(isRegister);
    }

    /**
     * Both branches send the same login_succ_click event and differ only in current_path:
     * login_page when FeatureFlags.isLoginOnly() is true, register_login_page otherwise.
     */
    fun trackLoginSuccess(loginType: String?)
    {
        val params = Bundle()
        params.putString("type", loginType)
        if (FeatureFlags.isLoginOnly())
        {
            params.putString("current_path", "login_page")
            Analytics.getInstance().onEvent("login_succ_click", params)
        }
        else
        {
            params.putString("current_path", "register_login_page")
            Analytics.getInstance().onEvent("login_succ_click", params)
        }
    }

    fun bindWithCaptcha(action: String?, account: String?, afterCaptcha: String?, beforeCaptcha: String?) {
        // All four strings must be non-empty, or networkError is posted and nothing is sent.
        // action is only checked here and never put into the request.
        if (TextUtils.isEmpty(action) || TextUtils.isEmpty(account) || TextUtils.isEmpty(afterCaptcha) || TextUtils.isEmpty(beforeCaptcha)) {
            networkError.postValue(true)
            return
        }

        val ccr = ContactChangeRequest()
        ccr.afterCaptcha = afterCaptcha
        ccr.beforeCaptcha = beforeCaptcha

        // An account that is neither a phone number nor an email leaves both contact fields unset,
        // and the request is still sent.
        if (AccountUtils.isPhone(account)) {
            ccr.phone = account
        } else if (AccountUtils.isEmail(account)) {
            ccr.email = account
        }


        // Login-only mode calls updateContact and any other mode calls bindContact. Both take the
        // same request and yield the same response type.
        val contactCall = if (FeatureFlags.isLoginOnly()) api.updateContact(ccr) else api.bindContact(ccr)
        addSubscription(contactCall!!.subscribeOn(scheduler.getServiceComponent()).observeOn(scheduler.getAppComponent())
            .subscribe(object : BaseSubscriber<CommonNewResponse?>() {
                override fun onNext(response: CommonNewResponse?) {
                    // On success loadAccountInfo runs with an empty type, so it stores the new
                    // account data without calling finishLogin, and captchaToken is then posted an
                    // empty string.
                    if (response!!.isSuccess()) {
                        loadAccountInfo("", false)
                        captchaToken.postValue("")
                    } else {
                        loginError.postValue(response.getErrorMsg())
                    }
                }

                // Transport errors go through the base subscriber first and then raise
                // networkError; a server-side rejection goes to loginError instead.
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    networkError.postValue(true)
                }

                public override fun onCompleted() {
                }
            }))
    }

    fun sendCaptcha(action: String?, account: String?, login: Boolean) {
        // Only action and account are required. login, together with action, decides the captcha
        // type that AccountConstant.toCaptchaType returns.
        if (TextUtils.isEmpty(action) || TextUtils.isEmpty(account)) {
            networkError.postValue(true)
            return
        }

        val t = AccountConstant.toCaptchaType(action, login)
        var phone: String? = null
        var email: String? = null
        // type starts as sms. An account matching neither check is therefore sent as an sms
        // request with both phone and email null.
        var type: String? = "sms"

        if (AccountUtils.isPhone(account)) {
            type = "sms"
            phone = account
        } else if (AccountUtils.isEmail(account)) {
            type = "email"
            email = account
        }

        addSubscription(api.sendCaptcha(type, phone, email, t)!!.subscribeOn(scheduler.getServiceComponent()).observeOn(scheduler.getAppComponent())
            .subscribe(object : BaseSubscriber<CommonNewResponse?>() {
                override fun onNext(response: CommonNewResponse?) {
                    if (response!!.isSuccess()) {
                        codeSent.postValue(true)
                    } else {
                        sendCodeError.postValue(response.getErrorMsg())
                    }
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    networkError.postValue(true)
                }

                public override fun onCompleted() {
                }
            }))
    }

    fun loginWithCaptcha(account: String?, captcha: String?) {
        // Logs in with a received code. A non-success response goes to bindError, which is read
        // through loginFailed.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(captcha)) {
            networkError.postValue(true)
            return
        }

        // Only a phone account fills pcr.phone, so an email account is sent with no contact field.
        val pcr = PhoneCaptchaRequest()
        if (AccountUtils.isPhone(account)) {
            pcr.phone = account
        }

        pcr.captcha = captcha
        pcr.source = "android"
        addSubscription(api.loginByCaptcha(pcr)!!.subscribeOn(scheduler.getServiceComponent()).observeOn(scheduler.getAppComponent())
            .subscribe(object : BaseSubscriber<AccountResponse?>() {
                override fun onNext(response: AccountResponse?) {
                    // These steps match finishLogin's but run inline on the response data with
                    // login type default, so no loadAccountInfo round trip follows.
                    if (response!!.isSuccess()) {
                        val info = AccountInfo.fromResponse(response.data)
                        AccountSettings.saveAccountInfo(info)
                        AccountSettings.saveLoginType("default")
                        AccountManager.getInstance().notifyLogin()
                        trackLoginSuccess("captcha")
                        val register = response.data.isRegister
                        isRegister.postValue(register)
                    } else {
                        bindError.postValue(response.getErrorMsg())
                    }
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    networkError.postValue(true)
                }

                public override fun onCompleted() {
                }
            }))
    }

    /**
     * Verifies a code and posts the server's data string as the captcha token. cr.type comes from
     * the same toCaptchaType mapping that sendCaptcha uses for its action and flag.
     */
    fun fetchCaptchaToken(action: String?, account: String?, captcha: String?, isLogin: Boolean) {
        if (TextUtils.isEmpty(action) || TextUtils.isEmpty(account) || TextUtils.isEmpty(captcha)) {
            networkError.postValue(true)
            return
        }

        val cr = CaptchaRequest()
        cr.type = AccountConstant.toCaptchaType(action, isLogin)

        // captchaType is set only for phone or email accounts; for any other account it is left as
        // CaptchaRequest provides it.
        if (AccountUtils.isPhone(account)) {
            cr.phone = account
            cr.captchaType = "sms"
        } else if (AccountUtils.isEmail(account)) {
            cr.email = account
            cr.captchaType = "email"
        }

        cr.captcha = captcha
        addSubscription(api.verifyCaptcha(cr)!!.subscribeOn(scheduler.getServiceComponent()).observeOn(scheduler.getAppComponent())
            .subscribe(object : BaseSubscriber<RawDataResponse?>() {
                override fun onNext(response: RawDataResponse?) {
                    if (response!!.isSuccess()) {
                        captchaToken.postValue(response.data)
                    } else {
                        loginError.postValue(response.getErrorMsg())
                    }
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    networkError.postValue(true)
                }

                public override fun onCompleted() {
                }
            }))
    }

    fun loginWithCode(account: String?, code: String?, type: String?, sign: String?) {
        // All four arguments are required. Because type is checked non-empty, it later reaches
        // loadAccountInfo non-empty, and that always leads to finishLogin.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(code) || TextUtils.isEmpty(type) || TextUtils.isEmpty(sign)) {
            networkError.postValue(true)
            return
        }

        val pcr = SmsRequest()
        pcr.type = type
        pcr.sign = sign
        pcr.captcha = code
        pcr.source = "android"

        if (AccountUtils.isPhone(account)) {
            pcr.phone = account
        }

        addSubscription(api.thirdPartyLogin(pcr)!!.subscribeOn(scheduler.getServiceComponent()).observeOn(scheduler.getAppComponent())
            .subscribe(object : BaseSubscriber<TokenResponse?>() {
                override fun onNext(response: TokenResponse?) {
                    // Example: a success with a token and isRegister true saves the token and the
                    // type, fetches account info, and finishLogin then posts true. A success whose
                    // token is empty saves nothing and posts no LiveData.
                    if (response!!.isSuccess()) {
                        val data = response.data
                        val register = data.isRegister


                        val jwtToken = data.token

                        if (!TextUtils.isEmpty(jwtToken)) {
                            AccountSettings.saveToken(jwtToken)
                            AccountSettings.saveLoginType(type)

                            loadAccountInfo(type, register)
                        }
                    } else if (response.hasBeenBound()) {
                        boundEvent.postValue(true)
                    } else {
                        bindError.postValue(response.getErrorMsg())
                    }
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    networkError.postValue(true)
                }

                public override fun onCompleted() {
                }
            }))
    }

    /**
     * A non-success response or a transport error skips saving the account data. A non-empty type
     * still calls finishLogin in both paths, so the login completes even when the account fetch
     * fails. An empty type, as passed by bindWithCaptcha, only refreshes.
     */
    fun loadAccountInfo(type: String?, isRegister: Boolean) {
        addSubscription(api.getAccountInfo()!!.subscribeOn(scheduler.getServiceComponent()).observeOn(scheduler.getAppComponent())
            .subscribe(object : BaseSubscriber<AccountResponse?>() {
                override fun onNext(response: AccountResponse?) {
                    if (response!!.isSuccess()) {
                        val info = AccountInfo.fromResponse(response.data)
                        AccountSettings.saveAccountInfo(info)
                        AccountManager.getInstance().updateAccountInfo(info)
                    }
                    if (!TextUtils.isEmpty(type)) {
                        finishLogin(type, isRegister)
                    }
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    if (!TextUtils.isEmpty(type)) {
                        finishLogin(type, isRegister)
                    }
                }

                public override fun onCompleted() {
                }
            }))
    }
}
