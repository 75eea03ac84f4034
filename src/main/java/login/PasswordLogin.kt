/*
 * Builds the password request and runs it on the service scheduler. It reports the result on the
 * app scheduler through three callbacks. On success the token, account info and login type are
 * saved before AccountManager is notified, so anyone reacting to notifyLogin finds the session
 * already stored.
 */
package login

import api.AccountApi
import app.account.model2.AccountInfo
import app.account.model2.AccountResponse
import app.account.model2.RegisterRequest
import app.component.DefaultComponentProvider
import com.torsazo.mwf.account.data.AccountManager
import rx.Subscription
import settings.AccountSettings
import subscriber.BaseSubscriber
import util.AccountUtils

/**
 * The password login of the login, CN login and set-password screens. A success keeps the session (token, account
 * info, login type) and hands on whether the account is new; a refusal hands on the server's message.
 */
object PasswordLogin {
    fun login(api: AccountApi, account: String?, password: String?, onSuccess: (Boolean) -> Unit,
              onRefused: (String) -> Unit, onError: () -> Unit): Subscription {
        val request = RegisterRequest()
        // The account goes in the email field when AccountUtils.isEmail accepts it, and otherwise
        // in the phone field, so only one of the two is ever set.
        if (AccountUtils.isEmail(account)) {
            request.email = account
        } else {
            request.phone = account
        }
        request.password = password
        request.source = "android"
        val scheduler = DefaultComponentProvider.getInstance()
        // The caller keeps the returned subscription so it can unsubscribe, which LoginViewModel
        // does through addSubscription.
        return api.loginByPassword(request)!!
            .subscribeOn(scheduler.getServiceComponent()).observeOn(scheduler.getAppComponent())
            .subscribe(object : BaseSubscriber<AccountResponse?>() {
                override fun onNext(response: AccountResponse?) {
                    if (response!!.isSuccess()) {
                        val info = AccountInfo.fromResponse(response.data)
                        AccountSettings.saveToken(info.token)
                        AccountSettings.saveAccountInfo(info)
                        AccountSettings.saveLoginType("password")
                        AccountManager.getInstance().notifyLogin()
                        onSuccess(response.data.isRegister)
                    } else {
                        // A refused response with an error message goes to onRefused. onError is
                        // kept for a request that failed outright.
                        onRefused(response.getErrorMsg())
                    }
                }

                override fun onError(e: Throwable?) {
                    // BaseSubscriber's own error handling runs first, then the caller is told the
                    // request failed.
                    super.onError(e)
                    onError()
                }

                public override fun onCompleted() {
                }
            })
    }
}
