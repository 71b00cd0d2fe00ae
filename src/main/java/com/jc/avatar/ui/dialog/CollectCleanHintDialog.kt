/*
 * Two-button hint dialog. onCreateView inflates the layout and gives each button a listener built
 * from this dialog and an int code. The public listener field holds an OnConfirmListener that a
 * caller may assign, and @JvmField exposes it to Java code as a plain field.
 */
package com.jc.avatar.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.avatar.listener.ButtonClickListener
import app.avatar.listener.ViewClickListener
import com.jc.avatar.base.BaseDialogFragment

class CollectCleanHintDialog : BaseDialogFragment() {

    lateinit var binding: com.jc.avatar.databinding.DialogCollectCleanHintBinding

    @JvmField
    var listener: OnConfirmListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = com.jc.avatar.databinding.DialogCollectCleanHintBinding.inflate(inflater, container, false)
        binding.button1.setOnClickListener(ViewClickListener(this, 9))
        binding.button2.setOnClickListener(ButtonClickListener(this, 11))
        return binding.root
    }

    interface OnConfirmListener {
        fun onConfirm()
    }

}
