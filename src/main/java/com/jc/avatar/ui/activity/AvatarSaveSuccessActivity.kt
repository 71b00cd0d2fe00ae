package com.jc.avatar.ui.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import app.avatar.listener.ButtonClickListener
import app.avatar.listener.NavigationClickListener
import com.bumptech.glide.Glide
import com.jc.avatar.R
import com.jc.avatar.base.BaseActivity

/**
 * Shows the image just saved to the album ("imagePath"; "isAvatar" tells an avatar from a
 * wallpaper); its button goes back to the main screen.
 */
class AvatarSaveSuccessActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_avatar_save_success)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(ButtonClickListener(this, 1))
        findViewById<TextView>(R.id.tv_hint).setText(
            if (intent.getBooleanExtra("isAvatar", true)) R.string.avatar_saved else R.string.wallpaper_saved)
        val image = findViewById<ImageView>(R.id.iv_image)
        Glide.with(image).load(intent.getStringExtra("imagePath")).into(image)
        findViewById<TextView>(R.id.btn_home).setOnClickListener(NavigationClickListener.BACK_TO_MAIN)
    }
}
