/*
 * Shows wallpaper categories in a horizontal strip and the chosen category's wallpapers in a
 * two-column grid that loads more pages as the user scrolls. Clicks, load-more requests and
 * LiveData updates go to shared listener and observer classes that take this fragment, and the
 * ViewModel's results return to the two adapters through them. Category loading starts at the end
 * of onCreateView, after both observers are registered. Scrolling down the grid once it holds more
 * than pageSize items requests one batch of native express ads, and canShowAd stops repeat
 * requests.
 */
package com.jc.avatar.ui.fragment

import ads.AdLoadListener
import ads.CoroutineSupport
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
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
import homepage.WallpaperAdLoadCallback
import homepage.WallpaperGridListener
import kotlinx.coroutines.launch
import app.avatar.listener.ButtonClickListener
import app.avatar.listener.PageStateObserver
import app.avatar.listener.StateObserver
import app.avatar.coroutines.queryWallpaperCategoryCoroutine

class HomePageWallpaperFragment : Fragment() {

    lateinit var binding: FragmentHomePageWallpaperBinding

    /**
     * Scoped to the fragment rather than its view, so category and wallpaper data survive view
     * re-creation.
     */
    val categoryViewModel: WallpaperCategoryViewModel by viewModels()
    /**
     * Lazy so requireContext is called only after the fragment is attached, which holds by the
     * time onCreateView first reads it.
     */
    val layoutManager  by lazy {
        CenterLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }


    val categoryAdapter by lazy {
        WallpaperCategoryAdapter()
    }

    val emptyView by lazy {
        EmptyDataView(requireContext())
    }


    val detailsAdapter by lazy {
        WallpaperDetailsAdapter()
    }
    val secondaryEmptyView by lazy {
        EmptyDataView(requireContext())
    }


    /**
     * Page length, which also serves as the ad threshold: the scroll listener requests ads only
     * when the grid holds more than this many items.
     */
    @JvmField
    var pageSize = 20

    /**
     * Gate that allows only one ad request at a time; it is cleared just before a request and set
     * back to true when no request can be made.
     */
    @JvmField
    var canShowAd = true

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
        binding.recyclerView17.layoutManager = layoutManager
        binding.recyclerView17.adapter = categoryAdapter
        categoryAdapter.setEmptyView(emptyView)
        emptyView.showContent()
        (binding.recyclerView17.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        emptyView.setOnClickListener(ButtonClickListener(this, 17))
        binding.recyclerView18.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView18.adapter = detailsAdapter
        // An ad row spans the grid, a wallpaper takes one column.
        detailsAdapter.setGridSpanSizeLookup { _, _, position -> detailsAdapter.data[position].spanSize }
        categoryAdapter.setOnItemClickListener(ViewCallbackDispatcher(this,9))
        detailsAdapter.setOnItemClickListener(WallpaperGridListener(this))
        binding.recyclerView18.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // GridLayoutManager extends LinearLayoutManager, so the grid set above takes this
                // branch.
                when (recyclerView.layoutManager) {
                    is LinearLayoutManager -> {
                        // A dy of zero or more skips upward scrolls. With pageSize 20, a grid of
                        // 20 items fails the size check and one of 40 passes.
                        if (dy >= 0 && canShowAd) {
                            if (detailsAdapter.data.size > pageSize) {
                                // Native ads are requested once the list grows past pageSize
                                canShowAd = false
                                val context = requireContext()
                                val callback = WallpaperAdLoadCallback(this@HomePageWallpaperFragment)
                                // A stored open_ad_state of 1, which is also the default when the
                                // key is unset, allows ads. If it is anything else, or the SDK is
                                // not initialized yet, canShowAd is restored so a later scroll can
                                // try again.
                                if (SPUtils.getInstance().getInt("open_ad_state", 1) == 1) {
                                    if (CoroutineSupport.adSdkInitialized) {
                                        // Asks for three ads whose width is the screen width minus
                                        // 20dp; the results reach WallpaperAdLoadCallback through
                                        // AdLoadListener.
                                        TTAdSdk.getAdManager().createAdNative(context)
                                            .loadNativeExpressAd(
                                                AdSlot.Builder()
                                                    .setCodeId("YOUR_AD_CODE_ID")
                                                    .setSupportDeepLink(true)
                                                    .setExpressViewAcceptedSize((ScreenUtils.getScreenWidth()-SizeUtils.dp2px(20f)).toFloat(), 0f)
                                                    .setAdCount(3)
                                                    .build(),
                                                AdLoadListener(callback)
                                            )
                                    } else canShowAd = true
                                } else canShowAd = true
                            }
                        }
                    }

                    else -> {}
                }
            }
        })
        detailsAdapter.setEmptyView(secondaryEmptyView)
        secondaryEmptyView.showContent()

        detailsAdapter.loadMoreModule.isEnableLoadMore = true
        detailsAdapter.loadMoreModule.loadMoreView = SimpleLoadMoreView()
        detailsAdapter.animationEnable = true
        detailsAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        // Load more fires when the user is within one item of the end of the list; a second
        // WallpaperGridListener instance handles it, the same class that handles item clicks.
        detailsAdapter.loadMoreModule.preLoadNumber = 1
        detailsAdapter.loadMoreModule.setOnLoadMoreListener(WallpaperGridListener(this))
        detailsAdapter.loadMoreModule.isEnableLoadMore = true
        // Observers are tied to the view lifecycle, so they are removed when the view is destroyed
        // and a re-created view does not add duplicates.
        categoryViewModel.categoryLiveData.observe(viewLifecycleOwner, StateObserver(this, 10))
        categoryViewModel.wallpapersLiveData.observe(viewLifecycleOwner, PageStateObserver(this,4))
        // The query runs in the ViewModel scope, so it is not cancelled when the view is
        // destroyed; its results arrive through the observers registered above.
        categoryViewModel.viewModelScope.launch { categoryViewModel.queryWallpaperCategoryCoroutine() }
        return binding.root
    }

    /**
     * Only calls the superclass; nothing is refreshed on resume here.
     */
    override fun onResume() {
        super.onResume()
    }




}
