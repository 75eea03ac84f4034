/*
 * Starts coroutines so that their first step runs through the context's dispatcher in cancellable
 * mode, rather than inline on the calling thread. Both public overloads run their work inside
 * runSafely. Any Throwable raised while creating or first resuming the coroutine goes to
 * dispatchFailure. That function reports it to the completion continuation and then throws it
 * again to the caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package coroutines

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.internal.resumeCancellableWith

object CancellableStarter {
    /**
     * 以可取消的方式启动一个已创建的 continuation
     *  */
    fun startCoroutineCancellable(continuation: Continuation<Unit>, completion: Continuation<*>) =
        runSafely(completion) {
            // intercepted() wraps the continuation with the context's interceptor, so the resume
            // below is dispatched instead of running immediately.
            val intercepted: Continuation<Unit> = continuation.intercepted()
            val requestToResume: Result<Unit> = Result.success(Unit)
            intercepted.resumeCancellableWith(requestToResume)
        }

    fun <R, T> startCoroutineCancellable(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>,
        onCancellation: ((cause: Throwable) -> Unit)? = null
    ) = runSafely(completion) {
        // This creates the coroutine with its receiver and completion but does not start it;
        // nothing runs until it is resumed.
        val coroutine: Continuation<Unit> =
            block.createCoroutineUnintercepted(receiver, completion)
        val intercepted: Continuation<Unit> = coroutine.intercepted()

        val requestToResume: Result<Unit> = Result.success(Unit)
        // The optional onCancellation handler is passed along to the cancellable resume and may be
        // null.
        intercepted.resumeCancellableWith(requestToResume, onCancellation)
    }

    /**
     * Because this is inline, the block's body is compiled into each caller, and any Throwable it
     * throws is caught here.
     */
    private inline fun runSafely(receiver: Continuation<*>, block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            dispatchFailure(receiver, e)
        }
    }

    // 以异常恢复 receiver, 并将异常继续抛出
    fun dispatchFailure(receiver: Continuation<*>, e: Throwable) {
        // The failure reaches two places: the completion is resumed with it, and then the caller
        // also receives it.
        receiver.resumeWithException(e)
        throw e
    }
}
