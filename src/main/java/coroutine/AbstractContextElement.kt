/*
 * Base for context elements that take their key in the constructor; every context operation is
 * overridden only to forward to the Element defaults.
 */
package coroutine

abstract class AbstractContextElement(key: CoroutineContext.Key<*>) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> = key
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = super.fold(initial, operation)
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = super.get(key)
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = super.minusKey(key)
    override fun plus(context: CoroutineContext): CoroutineContext = super.plus(context)
}
