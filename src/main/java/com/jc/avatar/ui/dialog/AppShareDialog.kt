/*
 * Share dialog that inflates its layout through view binding and attaches a click listener to each
 * of its four views. Each listener gets the dialog and an int code. The container and the share
 * button both use ShareClickListener, with codes 0 and 1.
 */
package com.jc.avatar.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.avatar.listener.ButtonClickListener
import app.avatar.listener.ViewClickListener
import app.dialog.span.ShareClickListener
import com.jc.avatar.base.BaseDialogFragment

class AppShareDialog : BaseDialogFragment() {

    /**
     * Assigned only in onCreateView; reading it before then throws.
     */
    lateinit var binding : com.jc.avatar.databinding.DialogAppShareBinding

    companion object {
        const val defaultCode = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = com.jc.avatar.databinding.DialogAppShareBinding.inflate(inflater, container, false)
        binding.cl.setOnClickListener(ShareClickListener(this ,defaultCode))
        binding.btTitle.setOnClickListener(ViewClickListener(this, 8))
        binding.btCancel.setOnClickListener(ButtonClickListener(this, 10))
        binding.btShare.setOnClickListener(ShareClickListener(this, 1))
        return binding.root
    }
}
