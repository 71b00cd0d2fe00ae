package com.jc.avatar.ui.activity.tools

import android.os.Bundle
import app.avatar.listener.ButtonClickListener
import com.jc.avatar.base.BaseActivity
import com.jc.avatar.databinding.ActivityFontChangeBinding

/**
 * The font screen: a text box with its clear icon above the font list.
 */
class FontChangeActivity : BaseActivity() {
    companion object {
        const val initialValue = 0
    }

    lateinit var binding: ActivityFontChangeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFontChangeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.image.setOnClickListener(ButtonClickListener(this, 4))
        binding.clearIcon.setOnClickListener { binding.input.setText("") }
    }
}
