/*
 * Holds the process-wide flag that AdSdkHelper sets when the ad SDK starts up. It also holds
 * static helpers that act on the Job in a coroutine context, and one that tells whether an HTTP
 * method may carry a request body.
 */
package ads

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

class CoroutineSupport {

    companion object {
        /** 广告SDK是否已初始化成功 */
        @JvmField
        var adSdkInitialized = false

        @JvmStatic
        fun cancel(context: CoroutineContext, cause: CancellationException?) {
            // A context without a Job makes this a no-op.
            val job = context.get(Job.Key)
            if (job != null) {
                job.cancel(cause)
            }
        }

        @JvmStatic
        fun cancelDefault(context: CoroutineContext, cause: CancellationException?, mask: Int, handler: Any?) {
            // cause, mask and handler are ignored; the Job is always cancelled with a null cause.
            cancel(context, null)
        }

        @JvmStatic
        @OptIn(InternalCoroutinesApi::class)
        fun ensureActive(context: CoroutineContext) {
            val job = context.get(Job.Key)
            // isActive is also false for a completed Job, so that case throws too; a context
            // without a Job never throws.
            if (job != null && !job.isActive) {
                throw job.getCancellationException()
            }
        }

        @JvmStatic
        fun permitsRequestBody(method: String): Boolean {
            // The comparison is exact and case-sensitive, so "POST" and "get" both return true.
            return method != "GET" && method != "HEAD"
        }
    }
}
