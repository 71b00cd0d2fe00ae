/*
 * Dialog that shows a web page in a WebView. newInstance packs a URL and title into the arguments,
 * and onCreateView configures the WebView and hands both values to MineMenuDetailsLoader.
 * onActivityCreated then styles the status bar and animations of the dialog window. onDestroy
 * clears the WebView cache.
 */
package com.jc.avatar.ui.dialog

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import app.avatar.listener.ActionClickListener
import app.dialog.span.MineMenuDetailsLoader
import app.dialog.span.UrlLoadingWebViewClient
import com.jc.avatar.R
import com.jc.avatar.base.BaseDialogFragment

class MineMenuDetailsDialog : BaseDialogFragment() {

    lateinit var binding: com.jc.avatar.databinding.DialogMineMenuDetailsBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs after the dialog is built, so its window exists here; if there is
        // no dialog, the styling is skipped.
        val window = dialog?.window ?: return
        //设置状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //白色状态栏背景黑色字体
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            //黑色状态栏背景白色字体
            window.statusBarColor = Color.BLACK
        }
        // OptionsPickerBottomAnimation sets the enter and exit animations of the window.
        window.setWindowAnimations(R.style.OptionsPickerBottomAnimation)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = com.jc.avatar.databinding.DialogMineMenuDetailsBinding.inflate(inflater, container, false)
        binding.imageView.setOnClickListener(ActionClickListener(this, 10))
        //没有水平 没有竖直滚动条
        binding.webView.isHorizontalScrollBarEnabled = false
        binding.webView.isVerticalScrollBarEnabled = false
        val webSettings: WebSettings = binding.webView.settings
        //支持js
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true //将图片调整到适合webView的大小
        webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
        //支持缩放，默认为true。
        webSettings.setSupportZoom(false)
        //设置是否加载图片资源
        webSettings.loadsImagesAutomatically = true
        // WebView 由哪个类来进行页面内跳转
        binding.webView.webViewClient = UrlLoadingWebViewClient()
        arguments?.let {
            // These keys match the ones newInstance writes.
            val webUrl : String? = it.getString("web_url")
            val title : String? = it.getString("title")
            val loader = MineMenuDetailsLoader(this)
            // 只有地址和标题都存在时才加载
            if (webUrl != null && title != null) {
                loader.invoke(webUrl, title)
            }
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // clearCache(true) also deletes cached files on disk, not only those in memory.
        binding.webView.clearCache(true)
    }

    /**
     * Builds a separate dialog whose arguments carry url and title under the keys read in
     * onCreateView; the receiver itself is left unchanged.
     */
    fun newInstance(url: String, title: String) : MineMenuDetailsDialog {
        val args = Bundle()
        args.putString("web_url" , url)
        args.putString("title" , title)
        val fragment = MineMenuDetailsDialog()
        fragment.arguments = args
        return fragment
    }

}
