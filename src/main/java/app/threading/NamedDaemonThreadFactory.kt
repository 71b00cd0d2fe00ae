/*
 * Creates threads that all share one fixed name, with daemon status taken from the constructor
 * flag.
 */
package app.threading

import java.util.concurrent.ThreadFactory

class NamedDaemonThreadFactory(@JvmField val threadName: String, @JvmField val daemon: Boolean) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread {
        val thread = Thread(runnable, threadName)
        thread.isDaemon = daemon
        return thread
    }
}
