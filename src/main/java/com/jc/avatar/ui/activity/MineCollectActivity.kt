/*
 * Favourites screen with two pages, avatars then wallpapers, in a ViewPager whose tab titles are
 * drawn by a MagicIndicator CommonNavigator. The fragment list and the titles list are kept in the
 * same order. The pager's page changes are fed to the indicator through MagicIndicatorHelper, so
 * the highlighted title follows swipes.
 */
package com.jc.avatar.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import app.avatar.listener.ActionClickListener
import app.avatar.listener.ButtonClickListener
import app.avatar.listener.MineCollectTitleAdapter
import com.jc.avatar.R
import com.jc.avatar.base.BaseActivity
import com.jc.avatar.databinding.ActivityMineCollectBinding
import com.jc.avatar.ui.adapter.ViewPagerAdapter
import com.jc.avatar.ui.fragment.collect.MineCollectAvatarFragment
import com.jc.avatar.ui.fragment.collect.MineCollectWallpaperFragment
import com.jc.avatar.viewmodel.AvatarCollectionViewModel
import com.jc.avatar.viewmodel.WallpaperCollectionViewModel
import indicator.MagicIndicatorHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 我的收藏：头像和壁纸两页，清空作用于当前显示的一页
 */
class MineCollectActivity : BaseActivity() {
    lateinit var binding: ActivityMineCollectBinding

    // The two pages read the same view models through the activity.
    @JvmField
    val avatarCollectionViewModel = viewModels<AvatarCollectionViewModel>()

    /**
     * viewModels() returns a lazy delegate, not the view model itself: callers read .value, which
     * creates the model on first read, scoped to this activity.
     */
    @JvmField
    val wallpaperCollectionViewModel = viewModels<WallpaperCollectionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMineCollectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.image.setOnClickListener(ButtonClickListener(this, 2))
        binding.titleText.setOnClickListener(ActionClickListener(this, 2))
        binding.pager.adapter = ViewPagerAdapter(
            listOf(MineCollectAvatarFragment(), MineCollectWallpaperFragment()),
            supportFragmentManager
        )
        // Titles are indexed like the fragment list above, so entry 0 labels the first page and
        // entry 1 the second.
        val titles = listOf(R.string.string_49, R.string.string_298)
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles evenly across the full width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.setAdapter(MineCollectTitleAdapter(titles, this))
        binding.indicator.navigator = commonNavigator
        binding.pager.addOnPageChangeListener(MagicIndicatorHelper(binding.indicator))
    }
}
