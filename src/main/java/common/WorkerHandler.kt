/*
 * Starts one HandlerThread on the first get and returns a Handler on its looper from then on.
 * Tasks run one at a time, in the order they were posted.
 */
package common

import android.os.Handler
import android.os.HandlerThread

/** A Handler on one background thread, for start-up work deferred off the main thread. */
object WorkerHandler {
    private val handler: Handler by lazy {
        val thread = HandlerThread("WorkerHandler")
        thread.start()
        Handler(thread.looper)
    }

    @JvmStatic fun get(): Handler = handler
}
