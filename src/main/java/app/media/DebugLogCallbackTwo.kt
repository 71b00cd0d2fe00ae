package app.media

import share.ShareCallback
import share.ShareError

class DebugLogCallbackTwo : ShareCallback {
    override fun onError(error: ShareError?) {
        error.toString()
    }

    override fun onCancel() {
    }

    override fun onComplete(o: Any?) {
        o.toString()
    }

    override fun onWarning(progress: Int) {
    }
}
