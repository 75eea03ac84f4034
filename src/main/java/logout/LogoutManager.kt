/*
 * Runs the server logout on an IO thread and reports back on the main thread through a listener
 * with three callbacks.
 */
package logout

import api.AccountApi
import com.torsazo.mwf.account.data.model.CommonNewResponse
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Logs the signed-in account out on the server and tells the listener how it went; the listener
 * clears the login state kept on the phone.
 */
object LogoutManager {
    interface LogoutListener {
        fun onLogoutSuccess()
        fun onLogoutFailure()
        fun onLogOutIng()
    }

    @JvmStatic
    fun logout(listener: LogoutListener) {
        // Called at once, before the request is built, so the caller can show progress.
        listener.onLogOutIng()
        AccountApi().logout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<CommonNewResponse>() {
                override fun onNext(response: CommonNewResponse) {
                    // A reply whose isSuccess is false counts as a failure, the same as a network
                    // error.
                    if (response.isSuccess) listener.onLogoutSuccess() else listener.onLogoutFailure()
                }

                override fun onError(e: Throwable) {
                    listener.onLogoutFailure()
                }

                // Completion does nothing, so the outcome is reported only from onNext or onError.
                override fun onCompleted() {}
            })
    }
}
