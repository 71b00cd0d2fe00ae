/*
 * Offers two choices and a close control, and reports the chosen action through SelectCallback
 * before dismissing. onCreateView binds the four required views under a FrameLayout root, then
 * initListener wires the three clickable ones. Each of the three clicks closes the dialog, even
 * when no listener is set.
 */
package com.jc.avatar.ui.dialog.icon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.jc.avatar.R
import com.jc.avatar.base.BaseDialogFragment
import com.jc.avatar.databinding.DialogIconChangeSelectBinding

class IconChangeSelectDialog : BaseDialogFragment() {

    /**
     * lateinit; assigned in onCreateView before initListener reads it.
     */
    lateinit var binding: DialogIconChangeSelectBinding

    @JvmField
    var listener: SelectCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_icon_change_select, container, false)
        // Id of the view being looked up, reported if it is missing from the layout
        var missingId = R.id.frameLayout21
        run {
            // A failed lookup exits through return@run with missingId naming the view for the
            // exception below.
            val frameLayout21 = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run
            missingId = R.id.frameLayout31
            val frameLayout31 = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run
            missingId = R.id.textView10
            val textView = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.imageView22
            // Looked up as a plain View, so any view type at this id satisfies the binding.
            val divider = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            binding = DialogIconChangeSelectBinding(view as FrameLayout, frameLayout21, frameLayout31, textView, divider)
            initListener()
            return binding.root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    private fun initListener() {
        // Closes without calling listener, so neither callback method fires.
        binding.textView.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.frameLayout2.setOnClickListener {
            // listener runs before the dismissal, while the dialog is still attached.
            listener?.onPrimaryAction()
            dismissAllowingStateLoss()
        }
        binding.frameLayout3.setOnClickListener {
            listener?.onSecondaryAction()
            dismissAllowingStateLoss()
        }
    }

    interface SelectCallback {

        fun onPrimaryAction()

        fun onSecondaryAction()

    }

}
