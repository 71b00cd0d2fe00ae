package ads

import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.k_2
import com.google.gson.internal.m_2
import coroutine.Continuation
import coroutine.CoroutineContext
import coroutinecore.CancellableContinuationImpl
import coroutinecore.CompletableJob
import coroutinecore.CompletedWithCancellation
import coroutinecore.CoroutineContexts
import coroutinecore.CoroutineExceptionHandler
import coroutinecore.CoroutineExceptionHandlerImpl
import coroutinecore.Coroutines
import coroutinecore.EmptyState
import coroutinecore.IncompleteStateBox
import coroutinecore.Job
import coroutinecore.JobImpl
import coroutinecore.ThreadLocalEventLoop
import coroutinesupport.DispatchedContinuation
import coroutinesupport.SentinelValue
import coroutinesupport.ThreadContext
import http.HttpAuthenticator
import http.HttpRequest
import http.HttpResponse
import http.HttpRoute
import java.util.concurrent.CancellationException

class CoroutineSupport() : ObjectConstructor<Any>, HttpAuthenticator {

    constructor(owner: com.google.gson.internal.c) : this()

    override fun construct(): Any {
        return k_2<Any, Any>()
    }

    /**
     * Returns null for every challenge, so no follow-up request is built.
     */
    override fun authenticate(route: HttpRoute?, response: HttpResponse?): HttpRequest? {
        return null
    }

    companion object {
        /** 广告SDK是否已初始化成功 */
        @JvmField
        var adSdkInitialized = false

        @JvmField
        val UNDEFINED = SentinelValue("UNDEFINED")

        @JvmField
        val REUSABLE_CLAIMED = SentinelValue("REUSABLE_CLAIMED")

        @JvmField
        val COMPLETING_ALREADY = SentinelValue("COMPLETING_ALREADY")

        @JvmField
        val COMPLETING_WAITING_CHILDREN = SentinelValue("COMPLETING_WAITING_CHILDREN")

        @JvmField
        val COMPLETING_RETRY = SentinelValue("COMPLETING_RETRY")

        @JvmField
        val TOO_LATE_TO_CANCEL = SentinelValue("TOO_LATE_TO_CANCEL")

        @JvmField
        val SEALED = SentinelValue("SEALED")

        @JvmField
        val EMPTY_INACTIVE = EmptyState(false)

        @JvmField
        val EMPTY_ACTIVE = EmptyState(true)

        @JvmStatic
        fun createJob(parent: Job?, mask: Int, handler: Any?): CompletableJob {
            // parent, mask and handler are ignored; every job is JobImpl(null).
            return JobImpl(null)
        }

        @JvmStatic
        fun cancel(context: CoroutineContext, cause: CancellationException?) {
            // A context without a Job has nothing to cancel.
            val job = context.get(Job.Key.INSTANCE)
            if (job != null) {
                job.cancel(cause)
            }
        }

        @JvmStatic
        fun cancelDefault(context: CoroutineContext, cause: CancellationException?, mask: Int, handler: Any?) {
            // cause, mask and handler are ignored; cancellation always uses a null cause.
            cancel(context, null)
        }

        @JvmStatic
        fun ensureActive(context: CoroutineContext) {
            val job = context.get(Job.Key.INSTANCE)
            // Never throws for a context that has no Job.
            if (job != null && !job.isActive) {
                throw job.getCancellationException()
            }
        }

        /**
         * 优先复用已有的可取消续体，否则新建一个
         */
        @JvmStatic
        fun getOrCreateCancellableContinuation(delegate: Continuation<Any?>): CancellableContinuationImpl<*> {
            // Only a DispatchedContinuation can hand back a reusable instance. Anything else gets
            // a new one in mode 1.
            if (delegate !is DispatchedContinuation<*>) {
                return CancellableContinuationImpl(delegate, 1)
            }
            var reusable = delegate.claimReusableContinuation()
            if (reusable != null) {
                // A claimed continuation that cannot be reused is dropped, and a new one is made
                // in mode 2.
                if (!reusable.canReuse()) {
                    reusable = null
                }
                if (reusable != null) {
                    return reusable
                }
            }
            return CancellableContinuationImpl(delegate, 2)
        }

        /**
         * 交给上下文中的异常处理器；处理器本身出错时包装后走默认处理
         */
        @JvmStatic
        fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
            var error = exception
            try {
                val handler = context.get(CoroutineExceptionHandler.Key.INSTANCE)
                if (handler != null) {
                    handler.handleException(context, error)
                    return
                }
            } catch (handlerException: Throwable) {
                // When the handler rethrows the same exception, it is not wrapped in or attached
                // to itself.
                if (error !== handlerException) {
                    val wrapped = RuntimeException("Exception while trying to handle coroutine exception", handlerException)
                    m_2.e(wrapped, error)
                    error = wrapped
                }
                // A failing handler and a missing handler both end in the default handling, so the
                // exception is never silently lost.
                CoroutineExceptionHandlerImpl.handleCoroutineExceptionImpl(context, error)
                return
            }
            CoroutineExceptionHandlerImpl.handleCoroutineExceptionImpl(context, error)
        }

        @JvmStatic
        fun permitsRequestBody(method: String): Boolean {
            // The comparison is case-sensitive, so "get" or "head" are treated as allowing a body.
            return method != "GET" && method != "HEAD"
        }

        /**
         * 需要调度时交给调度器，否则在当前线程的事件循环中直接恢复
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun resumeCancellableWith(continuation: Continuation<Any?>, result: Any?, onCancellation: ((Throwable) -> Unit)?) {
            if (continuation is DispatchedContinuation<*>) {
                val dispatched = continuation as DispatchedContinuation<Any?>
                val state = Coroutines.toState(result, onCancellation)
                // State and resume mode are stored before dispatch so the dispatcher's later run
                // resumes with them.
                if (dispatched.dispatcher.isDispatchNeeded(dispatched.context)) {
                    dispatched.state = state
                    dispatched.resumeMode = 1
                    dispatched.dispatcher.dispatch(dispatched.context, dispatched)
                } else {
                    val eventLoop = ThreadLocalEventLoop.getEventLoop()
                    // Inside an active unconfined loop the resume is queued on that loop rather
                    // than run inline here.
                    if (eventLoop.isUnconfinedLoopActive()) {
                        dispatched.state = state
                        dispatched.resumeMode = 1
                        eventLoop.dispatchUnconfined(dispatched)
                    } else {
                        // The use count is raised before resuming and lowered on every exit,
                        // including when handleFatalException itself throws.
                        eventLoop.incrementUseCount(true)
                        try {
                            val job = dispatched.context.get(Job.Key.INSTANCE)
                            val cancelled: Boolean
                            // When the job is no longer active, onCancellation runs first. The
                            // continuation then resumes with the cancellation failure instead of
                            // result.
                            if (job != null && !job.isActive) {
                                val cause = job.getCancellationException()
                                if (state is CompletedWithCancellation) {
                                    state.onCancellation.invoke(cause)
                                }
                                dispatched.resumeWith(Coroutines.createFailure(cause))
                                cancelled = true
                            } else {
                                cancelled = false
                            }
                            if (!cancelled) {
                                val delegate = dispatched.continuation
                                val countOrElement = dispatched.countOrElement
                                val context = delegate.context
                                // Thread context elements are installed for the resume and
                                // restored in finally. They are skipped only when the undispatched
                                // completion says not to clear them.
                                val oldValue = ThreadContext.updateThreadContext(context, countOrElement)
                                val undispatched = if (oldValue !== ThreadContext.NO_THREAD_ELEMENTS) {
                                    CoroutineContexts.updateUndispatchedCompletion(delegate, context, oldValue)
                                } else {
                                    null
                                }
                                try {
                                    dispatched.continuation.resumeWith(result)
                                } finally {
                                    if (undispatched == null || undispatched.clearThreadContext()) {
                                        ThreadContext.restoreThreadContext(context, oldValue)
                                    }
                                }
                            }
                            // Drains unconfined events queued during the resume before the use
                            // count drops.
                            while (eventLoop.processUnconfinedEvent()) {
                            }
                        } catch (e: Throwable) {
                            try {
                                dispatched.handleFatalException(e, null)
                            } catch (fatal: Throwable) {
                                eventLoop.decrementUseCount(true)
                                throw fatal
                            }
                        }
                        eventLoop.decrementUseCount(true)
                    }
                }
            } else {
                continuation.resumeWith(result)
            }
        }

        @JvmStatic
        fun resumeCancellableWithDefault(continuation: Continuation<Any?>, result: Any?, onCancellation: ((Throwable) -> Unit)?, mask: Int) {
            // onCancellation and mask are dropped; resumption always passes null for
            // onCancellation.
            resumeCancellableWith(continuation, result, null)
        }

        /**
         * 取出装箱状态中的实际状态
         */
        @JvmStatic
        fun unboxState(state: Any?): Any? {
            // A box whose inner state is null is returned as the box itself.
            val box = if (state is IncompleteStateBox) state else null
            if (box != null) {
                val incomplete = box.state
                if (incomplete != null) {
                    return incomplete
                }
            }
            return state
        }
    }
}
