/*
 * Implements IUiListener with empty bodies, so errors, cancels, completions and warnings are all
 * ignored.
 */
package app.media

import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

class DebugLogCallback : IUiListener {
    override fun onError(error: UiError?) {
    }

    override fun onCancel() {
    }

    override fun onComplete(o: Any?) {
    }

    override fun onWarning(progress: Int) {
    }
}
