/*
 * Serves as the fold step in CoroutineContext.plus, adding one element at a time to the left-hand
 * context.
 */
package coroutine

/**
 * Folds an element into an accumulated context, keeping any [ContinuationInterceptor] as the last element.
 */
object CombineContexts : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        // Removing the old entry first means an element whose key already exists replaces it
        // instead of appearing twice.
        val minusKey = acc.minusKey(element.key)
        if (minusKey === EmptyCoroutineContext) return element
        val interceptor = minusKey[ContinuationInterceptor]
        return if (interceptor == null) CombinedContext(minusKey, element) else {
            val left = minusKey.minusKey(ContinuationInterceptor)
            when {
                // If the interceptor was the only other entry, the new element goes just before
                // it.
                left === EmptyCoroutineContext -> CombinedContext(element, interceptor)
                else -> CombinedContext(CombinedContext(left, element), interceptor)
            }
        }
    }
}
