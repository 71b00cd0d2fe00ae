package io.buffer

import okio.Buffer
import okio.Timeout
import java.io.Closeable
import java.io.Flushable
import java.io.IOException

/**
 * Receives bytes from a [Buffer].
 */
interface Sink : Closeable, Flushable {
    /** Pushes [byteCount] bytes from [source] to this. */
    @Throws(IOException::class)
    fun write(source: Buffer, byteCount: Long)

    /**
     * Pushes all buffered bytes to their final destination.
     */
    @Throws(IOException::class)
    override fun flush()

    /** Returns the timeout for this sink. */
    fun timeout(): Timeout

    @Throws(IOException::class)
    override fun close()
}
