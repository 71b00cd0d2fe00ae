package com.jc.avatar.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import app.avatar.listener.ActionClickListener
import app.avatar.listener.AvatarEditImageObserver
import app.avatar.listener.AvatarEditMenuListener
import app.avatar.listener.ButtonClickListener
import app.avatar.listener.MultiStateObserver
import app.avatar.listener.StateObserver
import com.jc.avatar.base.BaseActivity
import com.jc.avatar.databinding.ActivityAvatarEditBinding
import com.jc.avatar.viewmodel.AvatarEditViewModel

/**
 * The avatar editor: the picture under "imagePath" as the base, a frame over it (leftIcon) and
 * stickers on the sticker view; the menu switches between frames, a new picture and stickers.
 */
class AvatarEditActivity : BaseActivity() {
    companion object {
        const val initialValue = 0
    }

    lateinit var binding: ActivityAvatarEditBinding
    val viewModel: AvatarEditViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAvatarEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.middleIcon.setOnClickListener(ButtonClickListener(this, 0))
        binding.rightIcon.setOnClickListener(ActionClickListener(this, 1))
        // nameEvent is the base picture, colorEvent the frame and sizeEvent a sticker to add.
        viewModel.nameEvent.observe(this, AvatarEditImageObserver(this, 1))
        viewModel.colorEvent.observe(this, AvatarEditImageObserver(this, 0))
        viewModel.sizeEvent.observe(this, MultiStateObserver(this, 1))
        viewModel.textState.observe(this, StateObserver(this, 1))
        intent.getStringExtra("imagePath")?.let { viewModel.publishName(it) }
        binding.menu.setOnViewListener(AvatarEditMenuListener(this))
        binding.menu.selectDefault()
    }
}
