/*
 * Shows a permission prompt built from a bound set of views, with one click action handled by
 * ActionClickListener. onCreateView inflates the layout, looks up each required view and builds
 * the binding, then wires the clicks. initListener relies on binding already being assigned.
 * listener, of type PermissionCallback, is public so a host can set it.
 */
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
import com.jc.avatar.R
import com.jc.avatar.base.BaseDialogFragment
import com.jc.avatar.databinding.DialogIconChangePermissionBinding

class IconChangePermissionDialog : BaseDialogFragment() {

    /**
     * lateinit; assigned in onCreateView before initListener runs.
     */
    lateinit var binding: DialogIconChangePermissionBinding

    @JvmField
    var listener: PermissionCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_icon_change_permission, container, false)
        // Id of the view being looked up, reported if it is missing from the layout
        var missingId = R.id.button
        // A failed lookup skips to the throw through return@run, with missingId naming the view;
        // success returns the root from inside the block.
        run {
            // This id is looked up as a TextView, so the view in the layout must be a TextView or
            // a subclass, or later use of it as one fails.
            val button = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.constraintLayout10
            val layout = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = R.id.imageView15
            val imageView = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.textView11
            val textView11 = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.textView24
            val textView24 = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.textView19
            val textView19 = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            binding = DialogIconChangePermissionBinding(
                view as ConstraintLayout, button, layout, imageView, textView11, textView24, textView19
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

    interface PermissionCallback {

        fun onConfirm()

    }

}
