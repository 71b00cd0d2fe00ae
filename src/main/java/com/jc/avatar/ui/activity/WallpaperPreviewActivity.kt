/*
 * Preview pager for a list of wallpapers passed as a JSON string. currentShowPosition is the
 * shared index: it is set from the intent, used to open the pager, and read by getCurrentImageUrl
 * and the favourite query. It and isCollected are public fields, so the page listener and
 * StateObserver, which are given this activity, can change them. updateCollectState draws
 * isCollected onto the favourite button.
 */
package com.jc.avatar.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import app.avatar.listener.ActionClickListener
import app.avatar.listener.ButtonClickListener
import app.avatar.listener.StateObserver
import app.avatar.listener.WallpaperPageChangeListener
import app.avatar.listener.WallpaperPreviewClickListener
import app.model.WallpaperImage
import com.blankj.utilcode.util.GsonUtils
import com.jc.avatar.R
import com.jc.avatar.base.BaseActivity
import com.jc.avatar.databinding.ActivityWallpaperPreviewBinding
import com.jc.avatar.ui.adapter.WallpaperPreviewAdapter
import com.jc.avatar.viewmodel.WallpaperCollectionViewModel

/**
 * Swipes through the wallpapers handed over ("avatarList" as JSON, from "showPosition"): save,
 * share and favourite the one shown.
 */
class WallpaperPreviewActivity : BaseActivity() {
    companion object {
        const val initialValue = 0
    }

    lateinit var binding: ActivityWallpaperPreviewBinding
    val collectionViewModel: WallpaperCollectionViewModel by viewModels()
    lateinit var wallpaperPreviewAdapter: WallpaperPreviewAdapter

    @JvmField
    var currentShowPosition = 0
    @JvmField
    var isCollected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWallpaperPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val wallpapers: List<WallpaperImage> =
            GsonUtils.fromJson(intent.getStringExtra("avatarList"), GsonUtils.getListType(WallpaperImage::class.java))
        // A missing extra gives 0, the first wallpaper.
        currentShowPosition = intent.getIntExtra("showPosition", 0)
        wallpaperPreviewAdapter = WallpaperPreviewAdapter(wallpapers)
        binding.banner.setAdapter(wallpaperPreviewAdapter, false)
        // Moved without animation, so the screen opens directly on the chosen wallpaper.
        binding.banner.setCurrentItem(currentShowPosition, false)
        binding.banner.addOnPageChangeListener(WallpaperPageChangeListener(this))

        binding.imageOne.setOnClickListener(ActionClickListener(this, 3))
        binding.imageTwo.setOnClickListener(WallpaperPreviewClickListener(this, 1))
        binding.imageThree.setOnClickListener(ButtonClickListener(this, 3))
        binding.saveButton.setOnClickListener(WallpaperPreviewClickListener(this, 0))

        collectionViewModel.queryResult.observe(this, StateObserver(this, 2))
        // Draws the mark from the initial false, before the stored state has been asked for.
        updateCollectState()
        // The answer comes back on queryResult, whose observer was registered one line earlier.
        collectionViewModel.queryWallpaperCollectState(wallpaperPreviewAdapter.getData(currentShowPosition))
    }

    /**
     * Reads the adapter at the tracked index: opened with showPosition 3 and not swiped, it
     * returns the url of the fourth wallpaper in the list.
     */
    fun getCurrentImageUrl(): String = wallpaperPreviewAdapter.getData(currentShowPosition).url

    /**
     * The favourite mark shows isCollected.
     */
    fun updateCollectState() {
        binding.imageTwo.setImageResource(if (isCollected) R.drawable.ic_collect_select else R.drawable.ic_collect)
    }
}
