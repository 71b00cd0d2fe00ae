/*
 * Steps from first toward last by step and returns last as the final value. For first 1, last 7
 * and step 3 it yields 1, 4, 7.
 */
package app.range

import java.util.NoSuchElementException

class IntProgressionIterator(first: Int, last: Int, val step: Int) : IntIterator() {
   val end: Int = last
   var hasNext: Boolean = if (step > 0) first <= last else first >= last
   var next: Int = if (hasNext) first else end

   override fun hasNext(): Boolean {
      return hasNext
   }

   override fun nextInt(): Int {
      val value = next
      // An empty progression starts with next equal to end and hasNext false, so its first call
      // throws.
      if (value == end) {
         if (!hasNext) {
            throw NoSuchElementException()
         }
         hasNext = false
      } else {
         next = step + value
      }
      return value
   }
}
