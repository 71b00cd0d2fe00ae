/*
 * Key that records its root: topKey follows baseKey through nested AbstractContextKeys down to the
 * first plain key.
 */
package coroutine

abstract class AbstractContextKey<B : CoroutineContext.Element, out E : B>(baseKey: CoroutineContext.Key<B>, val safeCast: (CoroutineContext.Element) -> E?) :
    CoroutineContext.Key<E> {
    val topKey: CoroutineContext.Key<*> = if (baseKey is AbstractContextKey<*, *>) baseKey.topKey else baseKey
}
