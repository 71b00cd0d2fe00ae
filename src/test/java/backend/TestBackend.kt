package backend

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import state.StateData
import java.nio.file.Paths

/**
 * The backend stand-in, started once on a free port; ApiRegistry and WeChat's host point at it.
 * Call [start] before anything reaches ApiRegistry.
 */
object TestBackend {
    /** The stand-in itself, for tests that change what it answers. */
    val server by lazy {
        BackendServer.start(0, Paths.get("stubs/backend/data.json")).also {
            System.setProperty("avatar.base_url", "http://127.0.0.1:${it.port()}/")
            System.setProperty("avatar.weixin_host", "http://127.0.0.1:${it.port()}")
        }
    }

    fun start(): Int {
        // utilcodex's own provider starts it in the app; Robolectric creates no providers
        Utils.init(RuntimeEnvironment.getApplication())
        return server.port()
    }

    /** Runs [block] while the stand-in's data lacks [key] (each call that serves it fails), then restores it. */
    fun <T> without(key: String, block: () -> T): T {
        val data = BackendServer::class.java.getDeclaredField("data").apply { isAccessible = true }.get(server) as JsonObject
        val removed = data.remove(key)
        try {
            return block()
        } finally {
            data.add(key, removed)
        }
    }

    /** Runs the main looper until [done] holds (at most 20 s). */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("no answer from the backend stand-in")
    }

    /** The item view at [position] of [list], once the list has laid it out. */
    fun row(list: RecyclerView, position: Int): View {
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The TextView under [root] that shows [text]. */
    fun findText(root: View, text: String): TextView {
        fun find(v: View): TextView? = when {
            v is TextView && v.text == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(root) ?: throw AssertionError("no \"$text\" under $root")
    }

    /** Scrolls [list] down, as a user's swipes do, until its [adapter] holds [count] items and loads no more. */
    fun scrollToEnd(list: RecyclerView, adapter: BaseQuickAdapter<*, *>, count: Int) {
        waitFor { list.scrollBy(0, 5000); adapter.data.size == count && adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
    }

    /** The next activity that [activity] starts, once it has started one. */
    fun startedBy(activity: Activity): Intent {
        var intent: Intent? = null
        waitFor { intent = shadowOf(activity).nextStartedActivity; intent != null }
        return intent!!
    }

    /** The first success or error that [live] holds after [previous]. */
    fun <T> await(live: LiveData<StateData<T>>, previous: StateData<T>? = null): StateData<T> {
        waitFor { live.value.let { it != null && it !== previous && it.status != StateData.Status.LOADING } }
        return live.value!!
    }
}
