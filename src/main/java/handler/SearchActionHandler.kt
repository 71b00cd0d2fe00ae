package handler

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.jc.avatar.ui.view.HomePageAvatarHeadView

/**
 * The keyboard's search key in the home header hands the typed keyword to the header's listener.
 */
class SearchActionHandler(private val headView: HomePageAvatarHeadView) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false
        }
        headView.listener?.onMessage(v.text.toString())
        return true
    }
}
