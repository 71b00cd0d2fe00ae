/*
 * WebView client that keeps every link navigation inside the same view by loading it itself.
 */
package app.dialog.span

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

class UrlLoadingWebViewClient:WebViewClient() {
override fun onPageFinished(view:WebView?, url:String?){
super.onPageFinished(view, url)
}

override fun onPageStarted(view:WebView?, url:String?, favicon:Bitmap?) {
super.onPageStarted(view, url, favicon)
}

override fun shouldOverrideUrlLoading(view:WebView,url:String):Boolean{
view.loadUrl(url)
// True tells the WebView the navigation is handled, so it does not load the URL a second time.
return true
}
}
