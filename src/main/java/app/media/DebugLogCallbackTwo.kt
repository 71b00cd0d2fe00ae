package app.media

class DebugLogCallbackTwo : z2.c {
    override fun a(error: z2.e_2?) {
        error.toString()
    }

    override fun onCancel() {
    }

    override fun onComplete(o: Any?) {
        o.toString()
    }

    override fun b(progress: Int) {
    }
}
