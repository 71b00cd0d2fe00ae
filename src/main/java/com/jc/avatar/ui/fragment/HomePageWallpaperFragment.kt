package com.jc.avatar.ui.fragment

import adcallbacks.AdCallbackWrapper
import ads.AdLoadListener
import ads.AdSdkState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.impl.j_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import animation.DefaultItemAnimation
import app.callbacks.ViewCallbackDispatcher
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jc.avatar.R
import com.jc.avatar.databinding.FragmentHomePageWallpaperBinding
import com.jc.avatar.ui.adapter.WallpaperCategoryAdapter
import com.jc.avatar.ui.adapter.WallpaperDetailsAdapter
import com.jc.avatar.ui.view.CenterLayoutManager
import com.jc.avatar.ui.view.EmptyDataView
import com.jc.avatar.viewmodel.WallpaperCategoryViewModel
import homepage.Callback
import homepage.ItemAnimatorCallback
import kotlinx.coroutines.launch
import app.avatar.listener.ButtonClickListener
import app.avatar.listener.PageStateObserver
import app.avatar.listener.StateObserver
import app.avatar.coroutines.QueryWallpaperCategoryCoroutine

class HomePageWallpaperFragment : Fragment() {

    private lateinit var binding: FragmentHomePageWallpaperBinding

    private val categoryViewModel: WallpaperCategoryViewModel by viewModels()
    private val layoutManager  by lazy {
        CenterLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }


    private val categoryAdapter by lazy {
        WallpaperCategoryAdapter()
    }

    private val emptyView by lazy {
        EmptyDataView(requireContext())
    }


    private val detailsAdapter by lazy {
        WallpaperDetailsAdapter()
    }
    private val secondaryEmptyView by lazy {
        EmptyDataView(requireContext())
    }


    private var pageSize = 20

    private var canShowAd = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomePageWallpaperBinding.bind(
            inflater.inflate(
                R.layout.fragment_home_page_wallpaper,
                container,
                false
            )
        )
        binding.recyclerView1.layoutManager = layoutManager
        binding.recyclerView1.adapter = categoryAdapter
        categoryAdapter.r(emptyView)
        emptyView.showContent()
        (binding.recyclerView1.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        emptyView.setOnClickListener(ButtonClickListener(this, 17))
        binding.recyclerView2.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView2.adapter = detailsAdapter
        detailsAdapter.j = j_2(this@HomePageWallpaperFragment, 4)
        categoryAdapter.k = ViewCallbackDispatcher(this,9)
        detailsAdapter.k = ItemAnimatorCallback(this)
        binding.recyclerView2.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                when (val layoutManager = recyclerView.layoutManager) {
                    is LinearLayoutManager -> {
                        val lastPosition = layoutManager.findFirstVisibleItemPosition()
                        if (dy >= 0 && canShowAd) {
                            if (detailsAdapter.a_4.size <= pageSize) {
                                detailsAdapter.a_4.size
                            } else {
                                // Native ads are requested only once, after the list grows past the first page
                                detailsAdapter.a_4.size
                                canShowAd = false
                                val context = requireContext()
                                val callback = Callback(this@HomePageWallpaperFragment)
                                if (SPUtils.getInstance().getInt("open_ad_state", 1) == 1) {
                                    val wrapper = AdCallbackWrapper(callback)
                                    if (AdSdkState.initialized) {
                                        TTAdSdk.getAdManager().createAdNative(context)
                                            .loadNativeExpressAd(
                                                AdSlot.Builder()
                                                    .setCodeId("YOUR_AD_CODE_ID")
                                                    .setSupportDeepLink(true)
                                                    .setExpressViewAcceptedSize((ScreenUtils.getScreenWidth()-SizeUtils.dp2px(20f)).toFloat(), 0f)
                                                    .setAdCount(3)
                                                    .build(),
                                                AdLoadListener(wrapper)
                                            )
                                    }
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
        })
        detailsAdapter.r(secondaryEmptyView)
        secondaryEmptyView.showContent()

        detailsAdapter.i().j(true)
        detailsAdapter.i().e = DefaultItemAnimation()
        detailsAdapter.d = true
        detailsAdapter.q(BaseQuickAdapter.a.AlphaIn)
        detailsAdapter.i().k(1)
        detailsAdapter.i().a = ItemAnimatorCallback(this)
        detailsAdapter.i().j(true)
        categoryViewModel.categoryLiveData.observe(this, StateObserver(this, 10))
        categoryViewModel.wallpapersLiveData.observe(this, PageStateObserver(this,4))
        categoryViewModel.viewModelScope.launch(block = QueryWallpaperCategoryCoroutine(categoryViewModel, null))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    companion object{
        const val defaultIndex=0
    }




}
