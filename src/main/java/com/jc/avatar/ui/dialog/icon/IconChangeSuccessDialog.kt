/*
 * Inflates the icon-change success dialog, checks that each required child view exists, and wraps
 * them in DialogIconChangeSuccessBinding before wiring its one action. binding.imageView19
 * dismisses the dialog when tapped, and it is shown only on devices below API 26 and set to GONE
 * from API 26 on.
 */
package com.jc.avatar.ui.dialog.icon

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.jc.avatar.R
import com.jc.avatar.base.BaseDialogFragment
import com.jc.avatar.databinding.DialogIconChangeSuccessBinding

class IconChangeSuccessDialog: BaseDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogIconChangeSuccessBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_icon_change_success, container, false)
        // Each lookup throws NullPointerException with the resource name when the inflated layout
        // lacks that ID, so a layout edit that drops or renames one of these views fails here, at
        // creation, rather than later.
        val closeLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.closeLayout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.closeLayout))
        val closeImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.closeImageView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.closeImageView))
        val iconImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.iconImageView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iconImageView))
        val iconNameTextView = ViewBindings.findChildViewById<TextView>(view, R.id.iconNameTextView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iconNameTextView))
        val hintTextView = ViewBindings.findChildViewById<TextView>(view, R.id.hintTextView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.hintTextView))
        // The cast of the root throws ClassCastException if the layout's root element is changed
        // to another type.
        binding = DialogIconChangeSuccessBinding(
            view as ConstraintLayout,
            closeLayout,
            closeImageView,
            iconImageView,
            iconNameTextView,
            hintTextView
        )

        binding.imageView19.setOnClickListener {
            dismiss()
        }

        //8.0以下才显示
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            binding.imageView19.visibility = View.VISIBLE
        } else {
            binding.imageView19.visibility = View.GONE
        }

        return binding.root
    }

}
