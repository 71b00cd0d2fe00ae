/*
 * Shows a prompt whose body text names the app and carries two tappable links, and reports a
 * confirm or dismiss choice through Callback. onCreateView binds all required views, then initView
 * builds the styled text and initListener wires the two actions. Both need warmPromptBinding, so
 * they run only after it is assigned. The linked ranges are fixed character offsets shifted by the
 * app name's length, so they depend on the exact wording of dialog_warm_tip_content. show is
 * overridden to commit the add transaction with state loss allowed and to ignore any error.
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
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBindings
import com.jc.avatar.base.BaseDialogFragment
import com.jc.avatar.databinding.DialogWarmPromptBinding
import com.jc.avatar.R
import app.dialog.span.WarmPromptAgreementSpan
import app.dialog.span.WarmPromptPrivacySpan

class WarmPromptDialog : BaseDialogFragment() {

    /**
     * Assigned in onCreateView before initView and initListener run; lateinit, so earlier access
     * throws.
     */
    lateinit var warmPromptBinding: DialogWarmPromptBinding

    @JvmField
    var listener: Callback? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_warm_prompt, container, false)
        // Id of the view being looked up, reported if it is missing from the layout
        var missingId = R.id.constraintLayout10
        // The block returns the root on success; a missing view jumps out with return@run, and
        // missingId then names it for the exception below.
        run {
            val layout = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = R.id.imageView
            val imageView = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.textView1
            val textView1 = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.textView2
            val textView2 = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.textView3
            val textView3 = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.textView4
            val textView4 = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.textView5
            val textView5 = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.textView6
            val textView6 = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.textView7
            val textView7 = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.textView8
            val textView8 = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.textView19
            val textView19 = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            warmPromptBinding = DialogWarmPromptBinding(
                view as ConstraintLayout, layout, imageView,
                textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView19
            )
            initView()
            initListener()
            return warmPromptBinding.root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    private fun initView() {
        val appName = getString(R.string.app_name)
        // appName fills the placeholder in the template, so every offset below is shifted by
        // appName.length to land after it.
        warmPromptBinding.textView1.text = getString(R.string.dialog_warm_tip_content, appName)

        // Reading the text back gives the formatted string that the spans are placed on.
        val promptText = warmPromptBinding.textView1.text.toString()
        val spannable = SpannableStringBuilder(promptText)
        // Each range gets its own color span: a span object marks one range only
        val colorSpan = ForegroundColorSpan(Color.parseColor("#C7AA78"))
        // Worked example: with a 4-character app name the agreement range runs from 49 to 55, six
        // characters, end exclusive. EXCLUSIVE_INCLUSIVE lets text inserted at the range end take
        // the color too. If the formatted text is shorter than the end offset, setSpan throws.
        spannable.setSpan(
            colorSpan,
            45 + appName.length,
            51 + appName.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // The click span uses the same range as the color, so the colored characters are exactly
        // the tappable ones.
        spannable.setSpan(
            WarmPromptAgreementSpan(this@WarmPromptDialog),
            45 + appName.length,
            51 + appName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The privacy range starts one character after the agreement range ends; with a
        // 4-character app name it covers 56 to 62.
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#C7AA78")),
            52 + appName.length,
            58 + appName.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // The click span again matches its color range; both spans take this dialog, so the span
        // code can reach it on tap.
        spannable.setSpan(
            WarmPromptPrivacySpan(this@WarmPromptDialog),
            52 + appName.length,
            58 + appName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The 8-digit form carries an alpha byte ahead of the color, unlike the 6-digit colors
        // above; it tints a link while it is pressed.
        warmPromptBinding.textView1.highlightColor = Color.parseColor("#80C7AA78")
        warmPromptBinding.textView1.text = spannable
        // Without LinkMovementMethod the click spans in the text receive no taps.
        warmPromptBinding.textView1.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun initListener() {
        // Tapping layout confirms and tapping imageView dismisses; each notifies listener if one
        // is set, then closes the dialog.
        warmPromptBinding.layout.setOnClickListener {
            listener?.onConfirm()
            dismissAllowingStateLoss()
        }
        warmPromptBinding.imageView.setOnClickListener {
            listener?.onDismiss()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Adds the fragment with commitAllowingStateLoss, so showing after the host's state is saved
     * does not throw; any exception from the transaction is caught and ignored, so the caller gets
     * no sign that showing failed.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction: FragmentTransaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
        }
    }

    interface Callback {

        fun onConfirm()

        fun onDismiss()

    }

}
