/*
 * Shows a non-cancelable prompt with two buttons, and each button reports its choice to the host
 * through Callback before closing the dialog. onCreateView inflates the layout, looks up every
 * required view and builds the binding from them. Only then does it wire the click listeners, so
 * initListener can rely on binding being set. A host sets listener before the user taps, and a
 * null listener still lets either button close the dialog.
 */
package com.jc.avatar.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.jc.avatar.R
import com.jc.avatar.base.BaseDialogFragment
import com.jc.avatar.databinding.DialogOpenVipHintBinding

class OpenVipHintDialog : BaseDialogFragment() {

    /**
     * Assigned in onCreateView; since it is lateinit, reading it before then throws.
     */
    lateinit var binding: DialogOpenVipHintBinding

    @JvmField
    var listener: Callback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this off, back presses and outside taps do not close the dialog, so it ends only
        // through the two buttons.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_open_vip_hint, container, false)
        // Id of the view being looked up, reported if it is missing from the layout
        var missingId = R.id.button1
        // A failed lookup leaves the block through return@run with missingId still naming that
        // view, so control falls to the throw below; when every lookup succeeds, the block returns
        // from onCreateView itself.
        run {
            val button1 = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@run
            missingId = R.id.button2
            val button2 = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@run
            missingId = R.id.constraintLayout10
            val layout = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = R.id.imageView15
            val imageView = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.textView19
            val textView = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            binding = DialogOpenVipHintBinding(view as ConstraintLayout, button1, button2, layout, imageView, textView)
            initListener()
            return binding.root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    private fun initListener() {
        // dismissAllowingStateLoss closes the dialog even after the host's state was saved, where
        // a plain dismiss would throw.
        binding.button1.setOnClickListener {
            listener?.onCancel()
            dismissAllowingStateLoss()
        }
        binding.button2.setOnClickListener {
            listener?.onComplete()
            dismissAllowingStateLoss()
        }
    }

    interface Callback {

        fun onComplete()

        fun onCancel()

    }

}
