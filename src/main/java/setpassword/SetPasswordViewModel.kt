/*
 * Builds a request for each password action and sends every call through submit. submit runs the
 * call on the service scheduler, observes on the app scheduler and registers the subscription with
 * the base model. Any successful reply marks the password as set in AccountSettings and posts true
 * to signSuccess; a refused reply posts the server's message to signFail. login is separate and
 * reports through its own LiveData pair. All values are posted, so they may come from any thread.
 */
package setpassword

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import api.AccountApi
import app.component.DefaultComponentProvider
import app.account.model2.CredentialRequest2
import app.account.model2.PasswordOnlyRequest
import app.account.model2.RegistrationRequest
import base.BaseViewModel
import login.PasswordLogin
import com.torsazo.mwf.account.data.model.CommonNewResponse
import rx.Observable
import settings.AccountSettings
import subscriber.BaseSubscriber
import util.AccountUtils
import androidx.lifecycle.MutableLiveData

/**
 * The set-password screen's requests: sign up, set, reset or bind a password (signSuccess / signFail), and the
 * login that follows a sign-up (loginSuccess / loginFail).
 */
class SetPasswordViewModel(application: Application) : BaseViewModel(application) {
    val api = AccountApi()
    val scheduler = DefaultComponentProvider.getInstance()
    private val signSuccess = MutableLiveData<Boolean>()
    private val signFail = MutableLiveData<String>()
    private val loginSuccess = MutableLiveData<Boolean>()
    private val loginFail = MutableLiveData<String>()
    /**
     * Posted true on a transport error in submit, on an empty login field, and by the third login
     * callback.
     */
    private val loading = MutableLiveData<Boolean>()

    fun observeSignSuccess(): LiveData<Boolean> = signSuccess
    fun observeSignFail(): LiveData<String> = signFail
    fun observeLoginSuccess(): LiveData<Boolean> = loginSuccess
    fun observeLoginFail(): LiveData<String> = loginFail
    fun observeLoading(): LiveData<Boolean> = loading

    /**
     * The account goes to email when AccountUtils.isEmail accepts it and to phone otherwise, null
     * included; agree is sent as true on every sign-up.
     */
    private fun request(account: String?, password: String?, sign: String?): RegistrationRequest {
        val request = RegistrationRequest()
        if (AccountUtils.isEmail(account)) {
            request.email = account
        } else {
            request.phone = account
        }
        request.password = password
        request.sign = sign
        request.agree = true
        return request
    }

    fun sign(account: String?, password: String?, sign: String?) {
        submit(api.register(request(account, password, sign)))
    }

    fun setPassword(password: String?) {
        val request = PasswordOnlyRequest()
        request.password = password
        submit(api.setPassword(request))
    }

    /**
     * Splits the account into email or phone the same way request() does, but the code passed as
     * sign goes into captcha, for the reset and bind requests.
     */
    private fun credential(account: String?, password: String?, sign: String?): CredentialRequest2 {
        val request = CredentialRequest2()
        if (AccountUtils.isEmail(account)) {
            request.email = account
        } else {
            request.phone = account
        }
        request.password = password
        request.captcha = sign
        return request
    }

    fun setForgetPassword(account: String?, password: String?, sign: String?) {
        submit(api.resetPassword(credential(account, password, sign)))
    }

    fun bindAccount(type: String?, account: String?, sign: String?, password: String?) {
        submit(api.bindAccount(credential(account, password, sign)))
    }

    /**
     * call must not be null because the !! throws; onNext likewise throws if the reply itself is
     * null.
     */
    private fun submit(call: Observable<out CommonNewResponse?>?) {
        addSubscription(call!!.subscribeOn(scheduler.getServiceComponent()).observeOn(scheduler.getAppComponent())
            .subscribe(object : BaseSubscriber<CommonNewResponse?>() {
                override fun onNext(response: CommonNewResponse?) {
                    if (response!!.isSuccess()) {
                        // Each of these requests gives the account a password once the server takes it.
                        AccountSettings.setPasswordSet(true)
                        signSuccess.postValue(true)
                    } else {
                        // The server's errorMsg goes to signFail as it is, possibly null.
                        signFail.postValue(response.getErrorMsg())
                    }
                }

                override fun onError(e: Throwable?) {
                    // Keeps the base logging and the expired-token sign-out before loading is
                    // posted.
                    super.onError(e)
                    loading.postValue(true)
                }

                // Completion posts nothing; only onNext and onError report.
                public override fun onCompleted() {
                }
            }))
    }

    fun login(account: String?, password: String?) {
        // Blank input never reaches the server; only loading is posted.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            loading.postValue(true)
            return
        }
        // PasswordLogin gets three callbacks: success posts to loginSuccess, failure posts its
        // message to loginFail, and the third posts loading. The returned subscription is tracked
        // like the others.
        addSubscription(PasswordLogin.login(api, account, password, { loginSuccess.postValue(true) }, { loginFail.postValue(it) }, { loading.postValue(true) }))
    }
}
