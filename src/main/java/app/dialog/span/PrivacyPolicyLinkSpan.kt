/*
 * Clickable text span that opens a details dialog for a fixed page and title as a child of the
 * login dialog, and draws its text in a fixed colour without underline.
 */
package app.dialog.span

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.jc.avatar.ui.dialog.LoginDialog
import com.jc.avatar.ui.dialog.MineMenuDetailsDialog

class PrivacyPolicyLinkSpan(val loginDialog:LoginDialog):ClickableSpan() {
override fun onClick(widget:View){
MineMenuDetailsDialog().newInstance("http://pages.example/html/yinsi.html","隐私政策")
.show(loginDialog.childFragmentManager,"MineMenuDetailsDialog")
}

/**
 * super runs first, so the base link styling is kept before the colour and underline are
 * overridden.
 */
override fun updateDrawState(ds:TextPaint){
super.updateDrawState(ds)
 ds.color = Color.parseColor("#F7CE5A")
ds.isUnderlineText=false
}
}
