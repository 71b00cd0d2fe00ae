/*
 * An integer range with step 1. Its start and endInclusive read the first and last it gets from
 * IntProgression.
 */
package app.range

class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1), ClosedRange<Int> {

   override val start: Int
      get() = first

   override val endInclusive: Int
      get() = last

   /**
    * All empty ranges are equal, so 5..2 equals EMPTY. Non-empty ranges must match on both first
    * and last.
    */
   override fun equals(other: Any?): Boolean {
      if (other is IntRange) {
         if (!isEmpty() || !other.isEmpty()) {
            if (first != other.first || last != other.last) {
               return false
            }
         }
         return true
      }
      return false
   }

   override fun hashCode(): Int {
      // Every empty range hashes to -1, and 1..3 hashes to 31*1+3 = 34.
      return if (isEmpty()) -1 else 31 * first + last
   }

   override fun isEmpty(): Boolean {
      return first > last
   }

   override fun toString(): String {
      return "$first..$last"
   }

   companion object {
      @JvmField
      val EMPTY = IntRange(1, 0)
   }
}
