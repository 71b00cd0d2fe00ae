/*
 * Context element that wraps continuations; its companion object is its key, so lookups read
 * context[ContinuationInterceptor].
 */
package coroutine

interface ContinuationInterceptor : CoroutineContext.Element {

    companion object Key : CoroutineContext.Key<ContinuationInterceptor>

    fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

    fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        /* do nothing by default */
    }

}
