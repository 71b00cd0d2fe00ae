/*
 * Shows one chat background, passed in as a URL, in a banner with a single page loaded through
 * Glide. It also wires the two image buttons and the save button to their click listeners.
 */
package com.jc.avatar.ui.activity.tools.zalrarix

import android.os.Bundle
import app.avatar.listener.ActionClickListener
import app.avatar.listener.ButtonClickListener
import app.avatar.listener.ViewClickListener
import com.bumptech.glide.Glide
import com.jc.avatar.R
import com.jc.avatar.base.BaseActivity
import com.jc.avatar.databinding.ActivityZalraRixPreviewBinding
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Shows the chat background handed over ("imageUrl"): save it to the album, or share it.
 */
class ZalraRixPreviewActivity : BaseActivity() {
    lateinit var binding: ActivityZalraRixPreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZalraRixPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The banner holds a list of exactly one URL, so it has a single page.
        binding.banner.setAdapter(object : BannerImageAdapter<String>(listOf(imageUrl())) {
            override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
                // bg_placeholder shows until Glide finishes loading. Glide ties the request to the
                // holder's view, so a rebind replaces the earlier load.
                Glide.with(holder.imageView).load(data).placeholder(R.drawable.bg_placeholder).into(holder.imageView)
            }
        })
        binding.imageOne.setOnClickListener(ActionClickListener(this, 8))
        binding.imageTwo.setOnClickListener(ButtonClickListener(this, 9))
        binding.saveButton.setOnClickListener(ViewClickListener(this, 7))
    }

    /**
     * Read from the launching intent on each call. A missing extra gives an empty string, not
     * null.
     */
    fun imageUrl(): String = intent.getStringExtra("imageUrl").orEmpty()
}
