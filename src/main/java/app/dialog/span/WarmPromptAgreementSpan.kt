/*
 * Clickable span for the warm prompt dialog that opens the same page and title as
 * UserAgreementLinkSpan, as a child of that dialog, with the same colour and no underline.
 */
package app.dialog.span

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.jc.avatar.ui.dialog.MineMenuDetailsDialog
import com.jc.avatar.ui.dialog.WarmPromptDialog

class WarmPromptAgreementSpan(val warmPromptDialog:WarmPromptDialog):ClickableSpan(){
override fun onClick(widget:View){
MineMenuDetailsDialog().newInstance("http://pages.example/html/ag.html","用户协议")
.show(warmPromptDialog.childFragmentManager,"MineMenuDetailsDialog")
}

override fun updateDrawState(ds:TextPaint){
super.updateDrawState(ds)
ds.color =Color.parseColor("#F7CE5A")
ds.isUnderlineText=false
}
}
