/*
 * Starts a suspend block with a receiver directly on the calling thread, with no dispatch, and
 * runs it until it first suspends or finishes. startCoroutineUndispatched sends the outcome to a
 * completion continuation, with the completion context's thread-context elements installed during
 * that first run. undispatchedResult instead drives a ScopeCoroutine to completion. It then
 * returns the value, returns COROUTINE_SUSPENDED, or throws the failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * 封装 "compiler 内置的协程构建器" 的立即启动功能
 *
 *  */
object UndispatchedStarter
{

    /**
     * 在当前线程立即启动协程, 直到协程体首次挂起才返回
     */
    @Suppress("UNCHECKED_CAST")
    fun <R, T> startCoroutineUndispatched(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>
    ) {
        // Debug probes may wrap the completion here; the returned continuation is the one that is
        // started and resumed.
        val actual: Continuation<T> = probeCoroutineCreated(completion)

        var result: Any?
        try {
            val context = completion.context
            // This installs the context's thread-local elements for the inline run; oldValue is
            // kept so the finally block can restore them, even when the block throws.
            val oldValue = updateThreadContext(context, null)
            try {
                // This returns COROUTINE_SUSPENDED if the body suspended, or otherwise the body's
                // own result.
                result = block.startCoroutineUninterceptedOrReturn(receiver, actual)
            } finally {
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            // A throw before the first suspension becomes a failed resume and is not propagated to
            // the caller.
            actual.resumeWithException(e)
            return
        }
        // 未挂起时, 直接以协程体的结果恢复
        if (result !== COROUTINE_SUSPENDED) {
            // When the body suspended, it resumes actual itself later, so nothing is done here.
            actual.resumeWith(Result.success(result as T))
        }
    }

    @PublishedApi
    internal fun <T, R> undispatchedResult(
        coroutine: ScopeCoroutine<in T>,
        receiver: R, block: suspend R.() -> T
    ): Any? {
        val result = try {
            block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
        } catch (e: Throwable) {
            // Wrapping the exception lets a failure take the same completion path as a value.
            CompletedExceptionally(e)
        }
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        // Children that are still running yield COMPLETING_WAITING_CHILDREN, so the caller
        // suspends until they finish.
        val state = coroutine.makeCompletingOnce(result)
        if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
        // A failed final state is rethrown; otherwise unboxState unwraps the stored value.
        if (state is CompletedExceptionally) throw state.cause
        return state.unboxState()
    }
}
