// Test helper: the text of the latest toast, as the tests read it.
package backend

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowToast

/** ToastUtils shows its text in its own view on a system toast. */
fun toastText(): String? {
    fun find(v: View?): TextView? = when (v) {
        is TextView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    return ShadowToast.getTextOfLatestToast() ?: find(ShadowToast.getLatestToast()?.view)?.text?.toString()
}
