package com.jc.avatar.ui.dialog.icon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.jc.avatar.base.BaseDialogFragment
import com.jc.avatar.databinding.DialogIconChangeSelectBinding

/**
 * Offers two actions plus a close. The layout root must be a FrameLayout, because the cast in
 * onCreateView throws otherwise.
 */
class IconChangeSelectDialog : BaseDialogFragment() {

    lateinit var binding: DialogIconChangeSelectBinding

    @JvmField
    var listener: SelectCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131427399, container, false)
        // Id of the view being looked up, reported if it is missing from the layout
        var missingId = 2131230852
        // A lookup that misses leaves run early with missingId naming the absent view, which the
        // exception below reports.
        run {
            val layout1 = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run
            missingId = 2131230853
            val layout2 = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run
            missingId = 2131231403
            val textView = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = 2131231488
            val divider = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            binding = DialogIconChangeSelectBinding(view as FrameLayout, layout1, layout2, textView, divider)
            initListener()
            return binding.root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    private fun initListener() {
        // Closes the dialog without calling listener.
        binding.textView.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // frameLayout2 calls onPrimaryAction and frameLayout3 calls onSecondaryAction. In each
        // case the listener is called first and the dialog closes after.
        binding.frameLayout2.setOnClickListener {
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
