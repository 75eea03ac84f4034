/*
 * Runs the inherited updateProfile request and turns its single callback, which gets an error text
 * or null, into three LiveData signals.
 */
package info

import android.app.Application
import androidx.lifecycle.MutableLiveData
import change.ProfileViewModel

/**
 * Saves the nickname and sex chosen after sign-up, as the profile screen saves them. updateFailed carries the text
 * to show; requestCompleted fires when the request ends either way.
 */
class InfoViewModel(application: Application) : ProfileViewModel(application) {
    val updateSuccess = MutableLiveData<Boolean>()
    val updateFailed = MutableLiveData<String?>()
    val requestCompleted = MutableLiveData<Boolean>()

    fun updateUserInfo(nickName: String?, sex: Int) {
        // requestCompleted is set before the outcome on every path. The values are set with value
        // rather than posted, so the callback must arrive on the main thread.
        updateProfile(nickName, sex) { error ->
            requestCompleted.value = true
            if (error == null) {
                updateSuccess.value = true
            } else {
                updateFailed.value = error
            }
        }
    }
}
