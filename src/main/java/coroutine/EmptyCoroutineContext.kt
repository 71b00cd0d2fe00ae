/*
 * Context with no elements: lookups give null, fold returns the initial value untouched, and plus
 * yields its argument.
 */
package coroutine

import java.io.Serializable

object EmptyCoroutineContext : CoroutineContext, Serializable {
    private const val serialVersionUID: Long = 0
    /**
     * Deserialization returns the singleton, so identity checks like === EmptyCoroutineContext
     * keep working.
     */
    private fun readResolve(): Any = EmptyCoroutineContext
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = null
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = initial
    override fun plus(context: CoroutineContext): CoroutineContext = context
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = this
    override fun hashCode(): Int = 0
    override fun toString(): String = "EmptyCoroutineContext"
}
