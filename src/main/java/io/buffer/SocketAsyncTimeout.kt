/*
 * Timeout bound to a socket. A timeout surfaces as a SocketTimeoutException that carries the
 * original cause, and cancelling closes the socket, logging close failures instead of throwing
 * them.
 */
package io.buffer

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

internal class SocketAsyncTimeout(@JvmField val socket: Socket) : AsyncTimeout() {
    override fun newTimeoutException(cause: IOException?): IOException {
        val ioe = SocketTimeoutException("timeout")
        if (cause != null) {
            ioe.initCause(cause)
        }
        return ioe
    }

    override fun cancel() {
        try {
            // Closing the socket makes a read or write blocked on it fail.
            socket.close()
        } catch (e: Exception) {
            logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
        } catch (e: AssertionError) {
            // Only an AssertionError that isAndroidGetsocknameError recognizes is logged; any
            // other is rethrown.
            if (e.isAndroidGetsocknameError()) {
                // Known Android failure when closing a socket; log it instead of crashing.
                logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
            } else {
                throw e
            }
        }
    }
}
