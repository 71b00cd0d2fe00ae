/*
 * Declares a range by its start and inclusive end values.
 */
package app.range

interface ClosedRange<T : Comparable<T>> {
   val start: T

   val endInclusive: T
}
