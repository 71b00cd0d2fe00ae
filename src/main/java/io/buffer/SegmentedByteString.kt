/*
 * Presents several byte arrays, each read from its own start position, as one byte string. The
 * first half of the directory holds each segment's cumulative end offset, and the second half
 * holds where that segment's bytes start inside its array. Lookup, comparison, hashing, digesting
 * and writing all walk the segments through these two halves. Other operations first copy into a
 * flat ByteString via toByteString, and Java serialization also writes that flat copy through
 * writeReplace.
 */
package io.buffer

import com.google.gson.internal.m_2

import java.security.MessageDigest

import util.ActivityChecks

/**
 * Take segments of 3 and 5 bytes starting at positions 2 and 0: the directory is [3, 8, 2, 0] and
 * the size is 8. The superclass is given the empty string's bytes, so the content lives only in
 * segments.
 */
internal class SegmentedByteString constructor(
    @JvmField
    @kotlin.jvm.Transient
    val segments: Array<ByteArray>,

    @JvmField
    @kotlin.jvm.Transient
    val directory: IntArray
) : ByteString(ByteString.EMPTY.data) {

    private fun writeReplace(): Any {
        // Serialized as a plain, non-segmented byte string.
        return toByteString()
    }

    override fun utf8(): String = toByteString().utf8()

    override fun digest(algorithm: String): ByteString {
        val digest = MessageDigest.getInstance(algorithm)
        var pos = 0
        for (s in segments.indices) {
            // The length comes from the gap between cumulative offsets, while reading starts at
            // the segment's own position in its array.
            val segmentPos = directory[s + segments.size]
            val nextSegmentOffset = directory[s]
            digest.update(segments[s], segmentPos, nextSegmentOffset - pos)
            pos = nextSegmentOffset
        }
        val digestBytes = digest.digest()
        return ByteString(digestBytes)
    }

    override val size: Int
        get() {
            // The last cumulative offset is the total length; with no segments this reads index -1
            // and throws.
            return directory[segments.size - 1]
        }

    override fun base64(): String = toByteString().base64()

    override fun toByteArray(): ByteArray = internalToByteArray()

    override fun equals(other: Any?): Boolean {
        return if (other === this) {
            true
        } else if (other is ByteString && other.size == size && rangeEquals(
                0,
                other,
                0,
                size
            )
        ) {
            true
        } else {
            false
        }
    }

    override operator fun get(pos: Int): Byte {
        m_2.l(
            directory[segments.size - 1].toLong(),
            pos.toLong(), 1
        )
        // With directory [3, 8, 2, 0] and pos 4, segment 1 holds the byte and starts at logical
        // offset 3, so the read is segments[1][4 - 3 + 0].
        val segment: Int = ActivityChecks.segmentIndex(this, pos)
        val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
        val segmentPos = directory[segment + segments.size]
        return segments[segment][pos - segmentOffset + segmentPos]
    }

    override fun rangeEquals(offset: Int, other: ByteString, otherOffset: Int, byteCount: Int): Boolean {
        // Rejects a negative offset or a range that runs past this string's end; bounds on the
        // other side are left to other.rangeEquals.
        if (offset < 0 || offset > size - byteCount) return false
        var otherOffset = otherOffset
        val end = offset + byteCount
        var segment: Int = ActivityChecks.segmentIndex(this, offset)
        var pos = offset
        while (pos < end) {
            val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
            val segmentSize = directory[segment] - segmentOffset
            val segmentPos = directory[segment + segments.size]

            // A chunk stops at the range end or the segment end, whichever comes first. Over [3,
            // 8, ...], offset 2 with byteCount 4 compares 1 byte from segment 0 and then 3 bytes
            // from segment 1.
            val chunkSize = kotlin.math.min(end, segmentOffset + segmentSize) - pos
            if (!other.rangeEquals(
                    otherOffset,
                    segments[segment],
                    pos - segmentOffset + segmentPos, chunkSize
                )
            ) return false
            otherOffset += chunkSize
            pos += chunkSize
            segment++
        }
        return true
    }

    override fun rangeEquals(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean {
        // Unlike the ByteString overload, this one checks both ranges before the loop.
        if (offset < 0 || offset > size - byteCount ||
            otherOffset < 0 || otherOffset > other.size - byteCount
        ) {
            return false
        }
        var otherOffset = otherOffset
        val end = offset + byteCount
        var segment: Int = ActivityChecks.segmentIndex(this, offset)
        var pos = offset
        while (pos < end) {
            val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
            val segmentSize = directory[segment] - segmentOffset
            val segmentPos = directory[segment + segments.size]

            val chunkSize = kotlin.math.min(end, segmentOffset + segmentSize) - pos
            if (!m_2.f(
                    segments[segment], pos - segmentOffset + segmentPos,
                    other, otherOffset, chunkSize
                )
            ) {
                return false
            }
            otherOffset += chunkSize
            pos += chunkSize
            segment++
        }
        return true
    }

    override fun hashCode(): Int {
        // Cached in the field inherited from ByteString.
        var result = cachedHashCode
        // A hash of 0 cannot be told apart from one not yet computed, so such content is rehashed
        // on every call.
        if (result != 0) return result

        result = 1
        var segment = 0
        val s = segments.size
        var i = 0
        while (i < s) {
            val segmentPos = directory[i + segments.size]
            val nextSegmentOffset = directory[i]
            val segmentSize = nextSegmentOffset - segment
            val segmentData = segments[i]

            var j = segmentPos
            val segmentLimit = segmentPos + segmentSize
            while (j < segmentLimit) {
                // Signed byte values are folded in order, segment after segment, with multiplier
                // 31, and overflow wraps.
                result = (result * 31 + segmentData[j])
                j++
            }

            segment = nextSegmentOffset
            i++
        }

        cachedHashCode = result
        return result
    }

    override fun toAsciiLowercase(): ByteString = toByteString().toAsciiLowercase()

    /**
     * Appends the range to the buffer as new segments that share these arrays rather than copying
     * them. Setting shared to true and owner to false keeps the buffer from writing into them or
     * pooling them.
     */
    override fun write(buffer: Buffer2, offset: Int, byteCount: Int) {
        var index = offset
        val end = offset + byteCount
        var s: Int = ActivityChecks.segmentIndex(this, offset)
        while (index < end) {
            val segmentOffset = if (s == 0) 0 else directory[s - 1]
            val segmentSize = directory[s] - segmentOffset
            val segmentPos = directory[s + segments.size]

            val chunkSize = kotlin.math.min(end, segmentOffset + segmentSize) - index
            val segPos = index - segmentOffset + segmentPos
            val segLimit = segPos + chunkSize
            val seg = Segment(
                data = segments[s],
                pos = segPos,
                limit = segLimit,
                shared = true,
                owner = false
            )
            // An empty buffer gets a one-node circular list that points to itself. Otherwise push
            // after the tail (head.prev) adds the segment at the end.
            if (buffer.head == null) {
                seg.prev = seg
                seg.next = seg.prev
                buffer.head = seg
            } else {
                buffer.head!!.prev!!.push(seg)
            }
            index += chunkSize
            s++
        }
        buffer.size += byteCount.toLong()
    }

    /**
     * Copies each segment's slice into one array at its cumulative offset; toByteArray,
     * toByteString and every method that delegates to them rest on this copy.
     */
    fun internalToByteArray(): ByteArray {
        val result = ByteArray(size)
        var segment = 0
        var pos = 0
        val s = segments.size
        var i = 0
        while (i < s) {
            val segmentPos = directory[i + segments.size]
            val nextSegmentOffset = directory[i]
            val segmentSize = nextSegmentOffset - segment
            segments[i].copyInto(
                destination = result,
                destinationOffset = pos,
                startIndex = segmentPos,
                endIndex = segmentPos + segmentSize
            )
            pos += segmentSize
            segment = nextSegmentOffset
            i++
        }
        return result
    }

    fun toByteString(): ByteString = ByteString(toByteArray())

    override fun toString(): String = toByteString().toString()
}
