package util

import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData that view models post their results to; n posts the value, so it may be called from any thread.
 */
open class LiveData2<T> : MutableLiveData<T>() {
    fun n(value: T) {
        postValue(value)
    }
}
