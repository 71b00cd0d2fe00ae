/*
 * Clickable text span that opens a details dialog for a fixed page and title inside the login
 * dialog, drawn in a fixed colour with no underline.
 */
package app.dialog.span

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.jc.avatar.ui.dialog.LoginDialog
import com.jc.avatar.ui.dialog.MineMenuDetailsDialog

class UserAgreementLinkSpan(val loginDialog:LoginDialog):ClickableSpan() {
override fun onClick(widget:View){
MineMenuDetailsDialog().newInstance("http://pages.example/html/ag.html","用户协议")
.show(loginDialog.childFragmentManager,"MineMenuDetailsDialog")
}

/**
 * The base styling is applied first, then the colour and underline are replaced.
 */
override fun updateDrawState(ds:TextPaint){
super.updateDrawState(ds)
ds.color =Color.parseColor("#F7CE5A")
ds.isUnderlineText=false
}
}
