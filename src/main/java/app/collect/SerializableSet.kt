/*
 * Implements a set whose elements are the keys of an ImmutableMapBuilder, with membership, add and
 * remove reported through the builder's index results. Bulk mutations first call checkMutable and
 * then use the superclass logic. Serialization goes through writeReplace, which is refused while
 * the builder is still building.
 */
package app.collect

import d3.d_2
import java.io.NotSerializableException
import java.io.Serializable

class SerializableSet<E>(initialCapacity: Int) : d_2<E>(), Serializable {

    @JvmField
    val backing: ImmutableMapBuilder<E, *> = ImmutableMapBuilder<E, Any>(initialCapacity)

    constructor() : this(8)

    /**
     * Serialization goes through a SerializedSet proxy built with this set and the value 1, and
     * only when isBuilding is false; otherwise NotSerializableException is thrown.
     */
    private fun writeReplace(): Any {
        if (!backing.isBuilding) {
            return SerializedSet(this, 1)
        }
        throw NotSerializableException("The set cannot be serialized while it is being built.")
    }

    override fun contains(element: E): Boolean {
        // findKey returns a non-negative index when the key is present, so any result of 0 or more
        // counts as a hit.
        return backing.findKey(element) >= 0
    }

    override fun iterator(): MutableIterator<E> {
        return ImmutableMapBuilder.BuilderIterator(backing)
    }

    override fun add(element: E): Boolean {
        return backing.addKey(element) >= 0
    }

    override fun addAll(elements: Collection<E>): Boolean {
        // checkMutable runs before any element is touched, so the bulk operation stops before
        // changing anything when the builder refuses mutation.
        backing.checkMutable()
        return super.addAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkMutable()
        return super.retainAll(elements)
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        backing.checkMutable()
        return super.removeAll(elements)
    }

    override fun clear() {
        backing.clear()
    }

    override fun remove(element: E): Boolean {
        return backing.removeKey(element) >= 0
    }

    override fun isEmpty(): Boolean {
        return backing.isEmpty()
    }

    override val size: Int
        get() = backing.size
}
