/*
 * Chains two server calls: the profile update first, then, only if its reply reports success, a
 * fresh read of the account. That read's data becomes an AccountInfo, which is saved to
 * AccountSettings and passed to AccountManager's event listeners before done runs. A failed update
 * reply becomes an error carrying the server's errorMsg, so both kinds of failure reach the same
 * onError.
 */
package change

import android.app.Application
import api.AccountApi
import app.account.model2.AccountInfo
import app.account.model2.AccountResponse
import app.component.DefaultComponentProvider
import base.BaseViewModel
import com.torsazo.mwf.account.data.AccountManager
import com.torsazo.mwf.account.data.model.CommonNewResponse
import settings.AccountSettings
import subscriber.BaseSubscriber
import util.AccountUtils

/**
 * Saves nickname and sex on the server, then keeps the server's account as the saved one;
 * done gets null on success, else the text to show.
 */
open class ProfileViewModel(application: Application) : BaseViewModel(application) {
    private val api = AccountApi()
    private val scheduler = DefaultComponentProvider.getInstance()

    fun updateProfile(nickName: String?, sex: Int, done: (String?) -> Unit) {
        val profile = AccountResponse.ProfileInfo()
        profile.nickName = nickName
        profile.sex = sex
        // api.accountInfo sits inside the lambda, so the second request starts only after the
        // update reply arrives.
        addSubscription(api.updateProfile(profile).flatMap { saved: CommonNewResponse ->
            if (saved.isSuccess) api.accountInfo else rx.Observable.error(Exception(saved.errorMsg))
        }.subscribeOn(scheduler.serviceComponent).observeOn(scheduler.appComponent)
            .subscribe(object : BaseSubscriber<AccountResponse>() {
                override fun onNext(response: AccountResponse) {
                    val info = AccountInfo.fromResponse(response.data)
                    // Saving before broadcasting means a listener that reads AccountSettings
                    // already finds the new info.
                    AccountSettings.saveAccountInfo(info)
                    AccountManager.getInstance().updateAccountInfo(info)
                    done(null)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    done(AccountUtils.getErrorMsg(getApplication(), e.message))
                }
            }))
    }
}
