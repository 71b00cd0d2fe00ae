package com.jc.avatar.ui.activity.tools

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import app.avatar.listener.ButtonClickListener
import com.jc.avatar.base.BaseActivity
import com.jc.avatar.databinding.ActivityFontChangeBinding
import com.jc.avatar.ui.adapter.FontChangeAdapter

/**
 * The font screen: a text box with its clear icon above the font list, which shows the typed text
 * (the box's hint while it is empty) in each font.
 */
class FontChangeActivity : BaseActivity() {
    lateinit var binding: ActivityFontChangeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFontChangeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.image.setOnClickListener(ButtonClickListener(this, 4))
        binding.clearIcon.setOnClickListener { binding.input.setText("") }
        val fontAdapter = FontChangeAdapter()
        fontAdapter.text = binding.input.hint
        binding.fontList.layoutManager = LinearLayoutManager(this)
        binding.fontList.adapter = fontAdapter
        binding.input.doAfterTextChanged { fontAdapter.text = if (it.isNullOrEmpty()) binding.input.hint else it.toString() }
    }
}
