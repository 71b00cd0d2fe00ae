/*
 * Shows the avatars passed as JSON in avatarList in a banner, starting at showPosition, and tracks
 * whether the shown one is a favourite. onCreate parses the list, fills the banner and wires the
 * buttons to listener objects holding this activity. It then observes collectResult, draws the
 * favourite mark from isCollected and asks the view model about the current avatar.
 * getCurrentImageUrl and that query both read currentShowPosition.
 */
package com.jc.avatar.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import app.avatar.listener.AvatarPageChangeListener
import app.avatar.listener.AvatarPreviewClickListener
import app.avatar.listener.AvatarPreviewCollectClickListener
import app.avatar.listener.PageStateObserver
import app.avatar.listener.ViewClickListener
import app.model.AvatarImage
import com.blankj.utilcode.util.GsonUtils
import com.jc.avatar.R
import com.jc.avatar.base.BaseActivity
import com.jc.avatar.databinding.ActivityAvatarPreviewBinding
import com.jc.avatar.ui.adapter.AvatarPreviewAdapter
import com.jc.avatar.viewmodel.AvatarCollectionViewModel

/**
 * Swipes through the avatars handed over ("avatarList" as JSON, from "showPosition"): save, edit,
 * share and favourite the one shown.
 */
class AvatarPreviewActivity : BaseActivity() {
    companion object {
        const val initialValue = 0
    }

    lateinit var binding: ActivityAvatarPreviewBinding
    val collectionViewModel: AvatarCollectionViewModel by viewModels()
    lateinit var avatarPreviewAdapter: AvatarPreviewAdapter

    /**
     * Starts at the showPosition extra; getCurrentImageUrl and the favourite query index the
     * adapter with it, so it has to be a valid position in the parsed list.
     */
    @JvmField
    var currentShowPosition = 0
    /**
     * In this class it is read only by updateCollectState, so changing it does not redraw the mark
     * until that method is called.
     */
    @JvmField
    var isCollected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAvatarPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val avatars: List<AvatarImage> =
            GsonUtils.fromJson(intent.getStringExtra("avatarList"), GsonUtils.getListType(AvatarImage::class.java))
        currentShowPosition = intent.getIntExtra("showPosition", 0)
        avatarPreviewAdapter = AvatarPreviewAdapter(avatars)
        binding.banner.setAdapter(avatarPreviewAdapter, false)
        // false jumps straight to the page without a scroll animation.
        binding.banner.setCurrentItem(currentShowPosition, false)
        binding.banner.addOnPageChangeListener(AvatarPageChangeListener(this))

        binding.imageOne.setOnClickListener(AvatarPreviewClickListener(this, 0))
        binding.imageTwo.setOnClickListener(AvatarPreviewCollectClickListener(this, 1))
        binding.imageThree.setOnClickListener(AvatarPreviewClickListener(this, 1))
        binding.leftButton.setOnClickListener(AvatarPreviewCollectClickListener(this, 0))
        binding.rightButton.setOnClickListener(ViewClickListener(this, 1))

        collectionViewModel.collectResult.observe(this, PageStateObserver(this, 0))
        // Draws the mark from the initial false before the favourite query below is made.
        updateCollectState()
        collectionViewModel.queryAvatarCollectState(avatarPreviewAdapter.getData(currentShowPosition))
    }

    fun getCurrentImageUrl(): String = avatarPreviewAdapter.getData(currentShowPosition).url

    /**
     * The favourite mark shows isCollected.
     */
    fun updateCollectState() {
        binding.imageTwo.setImageResource(if (isCollected) R.drawable.ic_collect_select else R.drawable.ic_collect)
    }
}
