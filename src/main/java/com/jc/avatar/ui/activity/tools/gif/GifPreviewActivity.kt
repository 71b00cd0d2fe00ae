package com.jc.avatar.ui.activity.tools.gif

import android.os.Bundle
import app.avatar.listener.ActionClickListener
import app.avatar.listener.ButtonClickListener
import app.avatar.listener.ViewClickListener
import app.gif.GifPageChangeListener
import app.model.GifImage
import com.blankj.utilcode.util.GsonUtils
import com.jc.avatar.base.BaseActivity
import com.jc.avatar.databinding.ActivityGifPreviewBinding
import com.jc.avatar.ui.adapter.gif.GifPreviewAdapter

/**
 * Swipes through the GIFs handed over ("gifList" as JSON, from "showPosition"): save the one shown
 * to the album, or share it.
 */
class GifPreviewActivity : BaseActivity() {
    lateinit var binding: ActivityGifPreviewBinding
    lateinit var adapter: GifPreviewAdapter
    var currentPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGifPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val gifs: List<GifImage> =
            GsonUtils.fromJson(intent.getStringExtra("gifList"), GsonUtils.getListType(GifImage::class.java))
        currentPosition = intent.getIntExtra("showPosition", 0)
        adapter = GifPreviewAdapter(gifs)
        // Pages move only when swiped, so save and share act on the GIF the user looks at.
        binding.banner.isAutoLoop(false)
        binding.banner.setAdapter(adapter, false)
        binding.banner.setCurrentItem(currentPosition, false)
        binding.banner.addOnPageChangeListener(GifPageChangeListener(this))

        binding.imageOne.setOnClickListener(ButtonClickListener(this, 8))
        binding.imageTwo.setOnClickListener(ViewClickListener(this, 5))
        binding.button.setOnClickListener(ActionClickListener(this, 5))
    }

    fun currentImageUrl(): String = adapter.getData(currentPosition).url.orEmpty()
}
