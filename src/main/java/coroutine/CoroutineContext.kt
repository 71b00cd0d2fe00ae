/*
 * Keyed set of context elements; each Element is itself a one-entry context, answering get, fold
 * and minusKey by comparing its own key.
 */
package coroutine

interface CoroutineContext {

    operator fun <E : Element> get(key: Key<E>): E?

    fun <R> fold(initial: R, operation: (R, Element) -> R): R

    /**
     * Adding the empty context returns this unchanged; otherwise each element on the right is
     * folded onto this through CombineContexts.
     */
    operator fun plus(context: CoroutineContext): CoroutineContext = if (context === EmptyCoroutineContext) this else context.fold(this, CombineContexts)

    fun minusKey(key: Key<*>): CoroutineContext

    interface Key<E : Element>

    interface Element : CoroutineContext {
        val key: Key<*>

        override operator fun <E : Element> get(key: Key<E>): E? = if (this.key == key) this as E else null
        override fun <R> fold(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
        override fun minusKey(key: Key<*>): CoroutineContext = if (this.key == key) EmptyCoroutineContext else this
    }
}
