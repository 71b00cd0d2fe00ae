package app.dialog.span

import android.view.View
import com.jc.avatar.ui.dialog.AppShareDialog

/**
 * kind 0 is the share card, 1 the cancel button; either closes the share dialog.
 */
class ShareClickListener(private val dialog: AppShareDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
