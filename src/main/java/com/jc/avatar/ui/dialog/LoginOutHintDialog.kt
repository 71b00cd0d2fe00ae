/*
 * Hint dialog that shows a title passed in its arguments above two buttons. Each button is wired
 * to a listener built from this dialog and an int code. Callers may set listener to an
 * OnCompleteListener.
 */
package com.jc.avatar.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.avatar.listener.ButtonClickListener
import app.avatar.listener.ViewClickListener
import com.jc.avatar.base.BaseDialogFragment

class LoginOutHintDialog : BaseDialogFragment() {

    lateinit var binding: com.jc.avatar.databinding.DialogLoginOutHintBinding

    @JvmField
    var listener: OnCompleteListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = com.jc.avatar.databinding.DialogLoginOutHintBinding.inflate(inflater, container, false)
        // Yields null when no arguments bundle is set and an empty string when the key is missing;
        // both leave the text view blank.
        binding.textView.text = arguments?.getString("title", "")
        binding.button1.setOnClickListener(ViewClickListener(this, 11))
        binding.button2.setOnClickListener(ButtonClickListener(this, 13))
        return binding.root
    }

    interface OnCompleteListener {
        fun onComplete()
    }

}
