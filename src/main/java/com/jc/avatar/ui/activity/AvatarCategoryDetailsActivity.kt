/*
 * Shows one avatar category: a horizontal row of category names on top and a two-column grid of
 * that category's avatars below, with more loaded on demand. The category list comes from the same
 * query as the full category screen. CategorySelectObserver receives the position passed in
 * showPosition, and avatars arrive through viewModel.avatars. A scroll listener requests express
 * ads once the grid holds more than pageSize items, and canShowAd lets only one request start at a
 * time.
 */
package com.jc.avatar.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.AdLoadListener
import ads.CoroutineSupport
import app.avatar.coroutines.AvatarCategoryQueryAllCoroutine
import app.avatar.listener.ActionClickListener
import app.avatar.listener.AvatarCategoryAdListener
import app.avatar.listener.CategoryItemListener
import app.avatar.listener.CategorySelectObserver
import app.avatar.listener.MultiStateObserver
import app.callbacks.AdapterCallbackDispatcher
import app.callbacks.ViewCallbackDispatcher
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.jc.avatar.base.BaseActivity
import com.jc.avatar.databinding.ActivityAvatarCategoryDetailsBinding
import com.jc.avatar.ui.adapter.AvatarCategoryNameAdapter
import com.jc.avatar.ui.adapter.HomePageAvatarRecommendAdapter
import com.jc.avatar.ui.view.CenterLayoutManager
import com.jc.avatar.ui.view.EmptyDataView
import com.jc.avatar.viewmodel.AvatarCategoryViewModel
import kotlinx.coroutines.launch

/**
 * A category's avatars: the row of category names ("showPosition" selected) over that category's
 * avatars, paged.
 */
class AvatarCategoryDetailsActivity : BaseActivity() {
    lateinit var binding: ActivityAvatarCategoryDetailsBinding
    val viewModel: AvatarCategoryViewModel by viewModels()
    val layoutManager by lazy { CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) }
    val categoryNameAdapter by lazy { AvatarCategoryNameAdapter() }
    val avatarAdapter by lazy { HomePageAvatarRecommendAdapter() }
    val emptyView by lazy { EmptyDataView(this) }

    /** Ads are asked for past pageSize items; AvatarCategoryAdListener puts one there and moves it on by 21. */
    @JvmField
    var pageSize = 20
    /**
     * Cleared here when an ad request is sent and restored here only when none is sent; while
     * false, scrolling requests nothing.
     */
    @JvmField
    var canShowAd = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAvatarCategoryDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.image.setOnClickListener(ActionClickListener(this, 0))
        binding.recycler.layoutManager = layoutManager
        binding.recycler.adapter = categoryNameAdapter
        categoryNameAdapter.setOnItemClickListener(AdapterCallbackDispatcher(this, 2))

        binding.detailsRecycler.layoutManager = GridLayoutManager(this, 2)
        binding.detailsRecycler.adapter = avatarAdapter
        avatarAdapter.setGridSpanSizeLookup(ViewCallbackDispatcher(this, 6))
        avatarAdapter.setEmptyView(emptyView)
        emptyView.showContent()
        val itemListener = CategoryItemListener(this)
        avatarAdapter.setOnItemClickListener(itemListener)
        // The same CategoryItemListener handles both item taps and load-more requests.
        avatarAdapter.loadMoreModule.setOnLoadMoreListener(itemListener)
        binding.detailsRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Example with pageSize 20: at 20 items nothing happens, and at 21 a scroll event
                // with dy >= 0 goes on; an upward scroll never triggers a request.
                if (dy < 0 || !canShowAd || avatarAdapter.data.size <= pageSize) {
                    return
                }
                // Set before the request so the many onScrolled calls that follow do not start
                // more loads.
                canShowAd = false
                // Ads are requested only when the preference open_ad_state is 1 (the default when
                // unset) and CoroutineSupport.adSdkInitialized is set; otherwise canShowAd is
                // restored so a later scroll checks again.
                if (SPUtils.getInstance().getInt("open_ad_state", 1) == 1 && CoroutineSupport.adSdkInitialized) {
                    // Ad width is the screen width less 20dp, e.g. 1080px less 60px at density 3
                    // gives 1020, and three ads are asked for in one request.
                    TTAdSdk.getAdManager().createAdNative(this@AvatarCategoryDetailsActivity).loadNativeExpressAd(
                        AdSlot.Builder().setCodeId("YOUR_AD_CODE_ID")
                            .setSupportDeepLink(true)
                            .setExpressViewAcceptedSize((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20.0f)).toFloat(), 0.0f)
                            .setAdCount(3)
                            .build(),
                        AdLoadListener(AvatarCategoryAdListener(this@AvatarCategoryDetailsActivity))
                    )
                } else canShowAd = true
            }
        })

        // showPosition defaults to 0 when the intent carries no such extra.
        viewModel.pendingCategories.observe(this, CategorySelectObserver(this, intent.getIntExtra("showPosition", 0)))
        viewModel.avatars.observe(this, MultiStateObserver(this, 0))
        lifecycleScope.launch { AvatarCategoryQueryAllCoroutine.execute(viewModel) }
    }
}
