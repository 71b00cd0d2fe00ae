package app.order

/**
 * A generic implementation of [Comparator] which orders elements in the exact reverse order than
 * the natural order, which is defined by the [Comparable] interface.
 */
object ReverseOrder : Comparator<Comparable<Any?>> {
    /**
     * Swapping the arguments flips the sign, so larger elements sort first.
     */
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any?>> = NaturalOrder
}
