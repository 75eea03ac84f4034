/*
 * Creates the main-looper Handler on first access and returns that same instance from all three
 * accessors.
 */
package common

import android.os.Handler
import android.os.Looper

/** One Handler on the main thread, shared by the screens that post or delay work there. */
object MainThreadHandler {
    @JvmStatic
    val instance: Handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic fun get(): Handler = instance
    @JvmStatic fun getHandler(): Handler = instance
}
