/*
 * Non-cancelable login dialog. onCreateView wires three views to listeners built from this dialog
 * and int codes, and turns two character ranges of the agreement text into colored link spans. It
 * also observes the shared success event for as long as the view lives. Callers may set the
 * OnLoginListener field.
 */
package com.jc.avatar.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.avatar.listener.ActionClickListener
import app.avatar.listener.ButtonClickListener
import app.avatar.listener.StateObserver
import app.avatar.listener.ViewClickListener
import app.dialog.span.PrivacyPolicyLinkSpan
import app.dialog.span.UserAgreementLinkSpan
import app.user.LiveEventHolder
import com.jc.avatar.base.BaseDialogFragment

class LoginDialog : BaseDialogFragment() {

    lateinit var binding: com.jc.avatar.databinding.DialogLoginBinding

    @JvmField
    var listener: OnLoginListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps do not dismiss the dialog; the fragment applies this to the
        // dialog it builds later.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = com.jc.avatar.databinding.DialogLoginBinding.inflate(inflater, container, false)
        binding.imageView.setOnClickListener(ActionClickListener(this, 9))
        binding.textView1.setOnClickListener(ViewClickListener(this, 10))
        binding.textView2.setOnClickListener(ButtonClickListener(this, 12))
        //设置隐私协议
        val text = binding.textView3.text.toString()
        // The builder copies the text from the layout, so the offsets below index into that
        // string. setSpan throws IndexOutOfBoundsException if the string has fewer than 17
        // characters.
        val spannableString = SpannableStringBuilder(text)
        //"隐私政策"高亮 <<  6 , 10  >>
        val color = ForegroundColorSpan(Color.parseColor("#ef8383"))
        // EXCLUSIVE_INCLUSIVE lets the color extend over text inserted at the end of the range,
        // while the link span uses EXCLUSIVE_EXCLUSIVE and stays fixed.
        spannableString.setSpan(color, 6, 10, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableString.setSpan(PrivacyPolicyLinkSpan(this@LoginDialog), 6, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //"用户协议"高亮 << 13 , 17 >>
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#ef8383")), 13, 17, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableString.setSpan(UserAgreementLinkSpan(this@LoginDialog), 13, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //设置监听
        binding.textView3.text = spannableString
        // LinkMovementMethod routes taps on the text to any ClickableSpan in it; without it, the
        // text view does not deliver those clicks.
        binding.textView3.movementMethod = LinkMovementMethod.getInstance()
        /* 监听单例获取的数据状态 */
        LiveEventHolder.successEvent.observe(viewLifecycleOwner, StateObserver(this, 7))
        return binding.root
    }

    interface OnLoginListener {
        fun onLogin()
    }

}
