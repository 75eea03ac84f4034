package info

import android.app.Application
import androidx.lifecycle.MutableLiveData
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
 * Saves the nickname and sex chosen after sign-up. updateFailed carries the text to show;
 * requestCompleted fires when the request ends either way.
 */
class InfoViewModel(application: Application) : BaseViewModel(application) {
    val updateSuccess = MutableLiveData<Boolean>()
    val updateFailed = MutableLiveData<String?>()
    val requestCompleted = MutableLiveData<Boolean>()
    private val api = AccountApi()
    private val scheduler = DefaultComponentProvider.getInstance()

    fun updateUserInfo(nickName: String?, sex: Int) {
        val profile = AccountResponse.ProfileInfo()
        profile.nickName = nickName
        profile.sex = sex
        addSubscription(api.updateProfile(profile).flatMap { saved: CommonNewResponse ->
            if (saved.isSuccess) api.accountInfo else rx.Observable.error(Exception(saved.errorMsg))
        }.subscribeOn(scheduler.serviceComponent).observeOn(scheduler.appComponent)
            .subscribe(object : BaseSubscriber<AccountResponse>() {
                override fun onNext(response: AccountResponse) {
                    val info = AccountInfo.fromResponse(response.data)
                    AccountSettings.saveAccountInfo(info)
                    AccountManager.getInstance().updateAccountInfo(info)
                    requestCompleted.value = true
                    updateSuccess.value = true
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    requestCompleted.value = true
                    updateFailed.value = AccountUtils.getErrorMsg(getApplication(), e.message)
                }
            }))
    }
}
