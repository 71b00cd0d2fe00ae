/*
 * Loads the given URL into the dialog's web view and shows the given title in its text view.
 */
package app.dialog.span

import com.jc.avatar.ui.dialog.MineMenuDetailsDialog

class MineMenuDetailsLoader(val dialog:MineMenuDetailsDialog):(String, String)->Unit {
override operator fun invoke(webUrl:String, title:String){
dialog.binding.webView.loadUrl(webUrl)
dialog.binding.textView.text=title
}
}
