package io.buffer

import java.util.concurrent.atomic.AtomicReference

/**
 * A thread-safe singleton collection of unused segments.
 */
object SegmentPool {
    /** Placed in a bucket while a thread is taking from it. */
    @JvmField
    val SHARED = Segment(
        data = ByteArray(0),
        pos = 0,
        limit = 0,
        shared = false,
        owner = false
    )

    /**
     * The maximum number of bytes to pool.
     */
    private val MAX_SIZE = 64 * 1024 // 64 KiB.

    /**
     * highestOneBit(2n - 1) rounds the processor count n to a power of two, so getBucket can mask
     * with count - 1. Examples: 4 → 7 → 4, 6 → 11 → 8, 1 → 1 → 1.
     */
    @JvmField
    val HASH_BUCKET_COUNT =
        Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1)
    @JvmField
    val hashBuckets = Array(HASH_BUCKET_COUNT) { AtomicReference<Segment?>() }

    /**
     * Pushes `segment` to the pool, unless it is shared.
     */
    @JvmStatic
    fun recycle(segment: Segment) {
        require(segment.next == null && segment.prev == null)
        if (segment.shared) return // This segment cannot be recycled.
        val bucket = getBucket()
        val first = bucket.get()
        if (first === SHARED) return // Another thread is taking from this bucket.
        // In the pool, a head's `limit` holds the bucket's total pooled bytes. Each push adds
        // 8192, so a bucket holds at most 8 segments.
        val firstLimit = first?.limit ?: 0
        if (firstLimit >= MAX_SIZE) return // Pool is full.
        segment.next = first
        segment.pos = 0
        segment.limit = firstLimit + 8192
        if (!bucket.compareAndSet(first, segment)) {
            segment.next = null // If we lost the race, don't put a segment in the pool.
        }
    }

    /**
     * Removes a segment from the pool and returns it. Returns a new [Segment] if the pool is
     * empty.
     */
    @JvmStatic
    fun take(): Segment {
        val bucket = getBucket()
        // Swapping in SHARED locks the bucket. Concurrent takers get a new segment and recyclers
        // return without pooling.
        val first = bucket.getAndSet(SHARED)
        if (first === SHARED) {
            return Segment() // Another thread is taking from this bucket.
        } else if (first == null) {
            bucket.set(null) // Pool is empty.
            return Segment()
        } else {
            bucket.set(first.next) // Pool is not empty.
            first.next = null
            // Clears the pool byte total stored in `limit` before the segment is reused.
            first.limit = 0
            return first
        }
    }

    // Buckets are picked by the current thread's id, which spreads contention across them.
    fun getBucket(): AtomicReference<Segment?> =
        hashBuckets[(Thread.currentThread().id and (HASH_BUCKET_COUNT - 1).toLong()).toInt()]
}
