/*
 * Builds a Handler on a given Looper, either plain or asynchronous. On API 28 and later it uses
 * the static createAsync factory. Below that it tries a hidden constructor that takes the async
 * flag. If that constructor is missing, it falls back to a plain handler.
 */
package app.thread.main

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting

object MainHandlerFactory {

    @VisibleForTesting
    fun createMainHandler(looper: Looper, async: Boolean): Handler {
        if (!async) return Handler(looper)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // createAsync is static, so invoke gets null as its receiver.
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(/* obj = */ null, /* ...args = */ looper) as Handler
        }

        // Before API 28 the async flag is set through a reflectively looked-up constructor
        try {
            // The arguments are the looper, no callback and true for the async flag.
            return Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            ).newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
    }

    @Volatile
    private var choreographer: Choreographer? = null

}
