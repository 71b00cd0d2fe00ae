package app.order

/**
 * A generic implementation of [Comparator] which orders elements according to their natural order,
 * which is defined by the [Comparable] interface.
 */
object NaturalOrder : Comparator<Comparable<Any?>> {
    /**
     * Negative when a sorts first; equal elements give zero, as compareTo defines.
     */
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = a.compareTo(b)
    override fun reversed(): Comparator<Comparable<Any?>> = ReverseOrder
}
