package io.buffer

/**
 * A segment of a buffer.
 *
 * Each segment in a buffer is a circularly-linked list node referencing the following and
 * preceding segments in the buffer.
 *
 * Each segment in the pool is a singly-linked list node referencing the rest of segments in the
 * pool.
 *
 * The underlying byte arrays of segments may be shared between buffers and byte strings. When a
 * segment's byte array is shared the segment may not be recycled, nor may its byte array be moved,
 * resized, or have elements written to it. Segments have a boolean [shared] field that is set when
 * its array is part of a shared byte string, and a [owner] field that is set when its byte array
 * belongs exclusively to this segment.
 */
class Segment {
    /** The bytes for this segment.  */
    @JvmField
    val data: ByteArray
    /** The next byte of application data byte to read in this segment.  */
    @JvmField
    var pos: Int = 0
    /** The first byte of available data ready to be written to.  */
    @JvmField
    var limit: Int = 0
    /** True if other segments or byte strings use the same byte array.  */
    @JvmField
    var shared: Boolean = false
    /** True if this segment owns the byte array and can append to it, extending `limit`.  */
    @JvmField
    var owner: Boolean = false
    /** Next segment in a linked or circularly-linked list.  */
    @JvmField
    var next: Segment? = null
    /** Previous segment in a circularly-linked list.  */
    @JvmField
    var prev: Segment? = null

    /**
     * A fresh 8192-byte array belongs only to this segment, so it starts as owner and unshared.
     * That lets it be written to and later pooled.
     */
    constructor() {
        this.data = ByteArray(8192)
        this.owner = true
        this.shared = false
    }

    constructor(data: ByteArray, pos: Int, limit: Int, shared: Boolean, owner: Boolean) {
        this.data = data
        this.pos = pos
        this.limit = limit
        this.shared = shared
        this.owner = owner
    }

    /**
     * Removes this segment from its list and returns the next segment, or null when this
     * was the only segment in the list.
     */
    fun pop(): Segment? {
        // A lone segment links to itself, so it yields null. The result must be read before the
        // links below are cleared.
        val result = if (next === this) null else next
        // Only valid while the segment is in a list; `!!` throws if either link is null.
        prev!!.next = next
        next!!.prev = prev
        next = null
        prev = null
        return result
    }

    /**
     * Adds `segment` directly after this segment in the circularly-linked list and returns it.
     */
    fun push(segment: Segment): Segment {
        segment.prev = this
        segment.next = next
        next!!.prev = segment
        next = segment
        return segment
    }

    /**
     * Returns a new segment that shares the underlying byte array with this. Adjusting pos and limit
     * are safe but writes are forbidden. This also marks the current segment as shared, which
     * prevents it from being pooled.
     */
    fun share(): Segment {
        shared = true
        // The copy is never the owner, so `writeTo` refuses it as a sink.
        return Segment(data, pos, limit, true, false)
    }

    /**
     * Moves `byteCount` bytes from this segment to `sink`.
     */
    fun writeTo(sink: Segment, byteCount: Int) {
        check(sink.owner) { "only owner can write" }
        // When the tail lacks room, live bytes shift to index 0 if the total fits. Example: pos
        // 3000, limit 8000, byteCount 2000 overflows, since 10000 > 8192. The live bytes are 8000
        // + 2000 - 3000 = 7000, so they move to pos 0, limit 5000, then grow to 7000. A shared
        // array is never moved.
        if (sink.limit + byteCount > 8192) {
            if (sink.shared) {
                throw IllegalArgumentException()
            }
            if (sink.limit + byteCount - sink.pos > 8192) {
                throw IllegalArgumentException()
            }
            // Shift the sink's bytes to the front to make room.
            sink.data.copyInto(sink.data, 0, sink.pos, sink.limit)
            sink.limit -= sink.pos
            sink.pos = 0
        }
        data.copyInto(sink.data, startIndex = this.pos, endIndex = this.pos + byteCount, destinationOffset = sink.limit)
        sink.limit += byteCount
        pos += byteCount
    }
}
