/*
 * Collects subscriptions in a CompositeSubscription. release unsubscribes and empties it but keeps
 * it usable, so calls added after release still run. onCleared calls release before the framework
 * finishes clearing.
 */
package base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import rx.Subscription
import rx.subscriptions.CompositeSubscription

/** A view model that owns the server calls it starts: they are cut off when it is cleared. */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    private val subscriptions = CompositeSubscription()

    fun addSubscription(subscription: Subscription) {
        subscriptions.add(subscription)
    }

    /** Cuts off the calls still running. */
    open fun release() {
        subscriptions.clear()
    }

    override fun onCleared() {
        release()
        super.onCleared()
    }
}
