package com.jc.avatar.ui.dialog.icon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.avatar.listener.ActionClickListener
import com.jc.avatar.base.BaseDialogFragment
import com.jc.avatar.databinding.DialogIconChangePermissionBinding

/**
 * Shows a permission prompt whose only reported action is a tap on textView1, which calls
 * onConfirm.
 */
class IconChangePermissionDialog : BaseDialogFragment() {

    lateinit var binding: DialogIconChangePermissionBinding

    @JvmField
    var listener: PermissionCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131427398, container, false)
        // Id of the view being looked up, reported if it is missing from the layout
        var missingId = 2131230850
        // A lookup that misses leaves run early with missingId naming the absent view. If every
        // view is found, the method returns the root from inside run. The root must be a
        // ConstraintLayout or the cast throws.
        run {
            val text1 = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = 2131230894
            val layout = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = 2131231084
            val imageView = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = 2131231423
            val text2 = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = 2131231434
            val text3 = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = 2131231454
            val text4 = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            binding = DialogIconChangePermissionBinding(
                view as ConstraintLayout, text1, layout, imageView, text2, text3, text4
            )
            initListener()
            return binding.root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    private fun initListener() {
        binding.textView1.setOnClickListener(ActionClickListener(this, 12))
        binding.textView2.setOnClickListener {
        }
    }

    /**
     * onConfirm is called only from the textView1 tap.
     */
    interface PermissionCallback {

        fun onConfirm()

    }

}
