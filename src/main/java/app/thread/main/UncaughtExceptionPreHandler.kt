/*
 * Coroutine exception handler that acts only on API 26 and 27. It hands each exception to the
 * thread pre-handler returned by the static getUncaughtExceptionPreHandler method. That method is
 * found by reflection on first use and its result is stored in preHandler. A null is stored when
 * the method is missing, not public or not static, and any such stored value is reused on later
 * calls.
 */
package app.thread.main

import android.os.Build
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class UncaughtExceptionPreHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
    // Holds `this` until the reflective lookup has run, afterwards the cached Method or null
    @Volatile
    private var preHandler: Any? = this

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (Build.VERSION.SDK_INT !in 26..27) return
        val handler = with(preHandler) {
            // Any value other than this is returned as is, so a stored null also skips the lookup.
            if (this !== this@UncaughtExceptionPreHandler) return@with this as Method?
            val getUncaughtExceptionPreHandler = runCatching {
                Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
            }.getOrNull()

            (if (getUncaughtExceptionPreHandler == null ||
                !Modifier.isPublic(getUncaughtExceptionPreHandler.modifiers) ||
                !Modifier.isStatic(getUncaughtExceptionPreHandler.modifiers)
            ) {
                null
            } else {
                getUncaughtExceptionPreHandler
            }).apply { preHandler = this }
        }

        (handler?.invoke(null) as? Thread.UncaughtExceptionHandler)?.uncaughtException(
            Thread.currentThread(),
            exception
        )
    }
}
