/*
 * A function value that builds a new, empty SparseIntArray on every invocation, so callers never
 * share one.
 */
package app.adapter.listener

import android.util.SparseIntArray

val SparseIntArrayFactory = {
    SparseIntArray()
}
