/*
 * Sends the delete request on the service scheduler and handles the reply on the app scheduler.
 * The reply is set with LiveData.value, not postValue, so this relies on observeOn(appComponent)
 * delivering on a thread where setValue is allowed.
 */
package accountui

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.AndroidViewModel
import api.AccountApi
import app.component.DefaultComponentProvider
import com.torsazo.mwf.account.data.model.CommonNewResponse
import subscriber.BaseSubscriber
import util.AccountUtils

/**
 * Deletes the signed-in account on the server. deleteResult carries "" on success, else the text
 * to show; deleting fires when a request ends without a reply.
 */
class DeleteViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The Application, not an Activity, is kept, so holding it in the ViewModel cannot pin a
     * screen.
     */
    private val context: Context = application
    val deleteResult = MutableLiveData<String>()
    val deleting = MutableLiveData<Boolean>()

    fun deleteAccount() {
        // This provider supplies both schedulers: the one the request runs on and the one its
        // results arrive on.
        val scheduler = DefaultComponentProvider.getInstance()
        AccountApi().deleteAccount()
            .subscribeOn(scheduler.serviceComponent)
            .observeOn(scheduler.appComponent)
            .subscribe(object : BaseSubscriber<CommonNewResponse>() {
                override fun onNext(response: CommonNewResponse) {
                    // A failed reply's errorMsg goes through AccountUtils.getErrorMsg to become
                    // the text shown.
                    deleteResult.value = if (response.isSuccess) "" else AccountUtils.getErrorMsg(context, response.errorMsg)
                }

                override fun onError(e: Throwable) {
                    // The base handler runs first. deleting then goes false, and the exception's
                    // message, possibly null, is handed to getErrorMsg.
                    super.onError(e)
                    deleting.value = false
                    deleteResult.value = AccountUtils.getErrorMsg(context, e.message)
                }
            })
    }
}
