/*
 * Builds the home screen as a two-page ViewPager, avatars first and wallpapers second, with a
 * MagicIndicator tab strip above it. HomePageTitleAdapter supplies the tab titles, and a
 * MagicIndicatorHelper registered as a page-change listener keeps the strip in step with swipes.
 */
package com.jc.avatar.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jc.avatar.R
import com.jc.avatar.databinding.FragmentHomePageBinding
import com.jc.avatar.ui.adapter.ViewPagerAdapter
import homepage.HomePageTitleAdapter
import indicator.MagicIndicatorHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class HomePageFragment : Fragment() {

    lateinit var binding: FragmentHomePageBinding



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomePageBinding.bind(inflater.inflate(R.layout.fragment_home_page, container, false))
        // Page order must match the order of the titles below, because a tab index and its page
        // index are the same.
        binding.viewPager.adapter = ViewPagerAdapter(
            listOf(
                HomePageAvatarFragment(),
                HomePageWallpaperFragment()
            ), childFragmentManager
        )
        val titles= listOf(R.string.string_49,R.string.string_298)
        // With two pages, a limit of two keeps both fragments alive, so switching tabs does not
        // rebuild either one.
        binding.viewPager.offscreenPageLimit = titles.size
        val commonNavigator = CommonNavigator(requireContext())
        // In adjust mode the tabs share the strip width evenly instead of scrolling.
        commonNavigator.isAdjustMode = true
        commonNavigator.setAdapter(HomePageTitleAdapter(titles, this))
        binding.magicIndicator.navigator = commonNavigator
        val magicIndicatorHelper = MagicIndicatorHelper(binding.magicIndicator)
        binding.viewPager.addOnPageChangeListener(magicIndicatorHelper)
        return binding.root
    }
}
