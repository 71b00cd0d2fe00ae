/*
 * Connects HomePageAvatarRecommendAdapter, with HomePageAvatarHeadView as its header, to
 * HomePageViewModel for avatar pages and to AvatarCategoryViewModel for categories; both LiveData
 * streams go to observers built with this fragment. Fields shared across callbacks drive the flow:
 * searchKeyword chooses between the search and recommend queries for header actions and load-more,
 * isLoading is raised when load-more fires, and pageSize with adLoadable govern where and when ad
 * rows are inserted. onCreateView must run first, since it creates binding and issues the first
 * category and recommend requests.
 */
package com.jc.avatar.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBindings
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jc.avatar.R
import com.jc.avatar.databinding.FragmentHomePageAvatarBinding
import com.jc.avatar.ui.adapter.HomePageAvatarRecommendAdapter
import com.jc.avatar.ui.view.EmptyDataView
import com.jc.avatar.ui.view.HomePageAvatarHeadView
import com.jc.avatar.viewmodel.AvatarCategoryViewModel
import com.jc.avatar.viewmodel.HomePageViewModel
import ads.AdLoadListener
import ads.CoroutineSupport
import app.avatar.listener.MultiStateObserver
import app.avatar.listener.PageStateObserver
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
import ads.AdLoadCallback
import app.item.AvatarItem
import app.callbacks.AdapterCallbackDispatcher
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * Two-column grid of recommended avatars under a search header. It pages at the end of the list
 * and requests express ads while the user scrolls down.
 */
class HomePageAvatarFragment : Fragment() {

    /**
     * Both view models are scoped to this fragment by viewModels.
     */
    private val homePageViewModel by viewModels<HomePageViewModel>()
    private val avatarCategoryViewModel by viewModels<AvatarCategoryViewModel>()
    /**
     * Public and lazy so code given this fragment can reach the adapter and views; the two views
     * need an attached context on first access.
     */
    val recommendAdapter by lazy { HomePageAvatarRecommendAdapter() }
    val headView by lazy { HomePageAvatarHeadView(requireContext()) }
    val emptyView by lazy { EmptyDataView(requireContext()) }

    /**
     * Set to true when load-more fires and cleared again in onCreateView.
     */
    private var isLoading = false
    /**
     * Empty means recommend mode; any other value is the active search term that load-more pages
     * through.
     */
    private var searchKeyword = ""
    /**
     * Index in adapter data where the next ad row goes; it starts at 20 and moves on by 21 after
     * each insert, one more than 20 because the ad itself adds an item. Example: the first ad
     * lands at index 20, and the next goes to 41 once the list holds more than 41 items.
     */
    private var pageSize = 20
    /**
     * Keeps scroll events from starting a second ad request while one is outstanding.
     */
    private var adLoadable = true

    private lateinit var binding: FragmentHomePageAvatarBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_home_page_avatar, container, false)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView))
        binding = FragmentHomePageAvatarBinding(view as FrameLayout, recyclerView)

        // Two columns; the span lookup set below decides for each row how many of them an item
        // fills.
        val layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView13.layoutManager = layoutManager
        binding.recyclerView13.adapter = recommendAdapter
        recommendAdapter.setGridSpanSizeLookup(AdapterCallbackDispatcher(this, 0))
        // Item clicks and child clicks only hide the keyboard here, so a search field in the
        // header loses the keyboard once the user touches the list.
        recommendAdapter.setOnItemClickListener { _, _, _ ->
            hideKeyboard(this)
        }
        (binding.recyclerView13.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recommendAdapter.addHeaderView(headView)
        recommendAdapter.setEmptyView(emptyView)
        emptyView.showContent()
        headView.setOnViewListener(object : HomePageAvatarHeadView.HeadListener {

            // A null message becomes an empty keyword, which also returns load-more to the
            // recommend query.
            override fun onMessage(message: String?) {
                //去搜索
                searchKeyword = message ?: ""
                // A new search starts again at the first page, in an emptied list.
                recommendAdapter.setList(null)
                emptyView.showContent()
                homePageViewModel.querySearchKeyAvatar(0L, true, searchKeyword)
            }

            override fun onUpdate() {
                // 换一批: a new random batch replaces the list.
                searchKeyword = ""
                recommendAdapter.setList(null)
                emptyView.showContent()
                homePageViewModel.queryAvatarRecommend(0L, true)
            }

            // Only the categories are fetched again; the avatar list is not re-queried here.
            override fun onRetry() {
                avatarCategoryViewModel.getCategories()
            }
        })

        recommendAdapter.setOnItemChildClickListener { _, _, _ ->
            hideKeyboard(this)
        }

        // Called on every scroll step, so the flag checks below are what limit how often ads are
        // requested.
        binding.recyclerView13.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                // GridLayoutManager extends LinearLayoutManager, so this check passes for the
                // two-column grid set above.
                if (layoutManager != null && layoutManager is LinearLayoutManager) {
                    if (dy >= 0) { // 判断滑动方向（正值：向下滑动，负值：向上滑动）

                        //加载广告
                        if (adLoadable) {
                            // A request starts only once the list is longer than pageSize, so the
                            // slot for the ad exists; with the initial 20, a list of 21 items sets
                            // off the first request.
                            if (recommendAdapter.data.size > pageSize) {
                                // Cleared before the request so later scroll events do not start
                                // another. adLoadCallback sets it back to true, as does no request.
                                adLoadable = false
                                val context = requireContext()
                                val adLoadCallback = object : AdLoadCallback {
                                    override fun onAdsLoaded(ads: MutableList<out TTNativeExpressAd>) {
                                        // One ad row every 21 items, at pageSize, while that lies
                                        // inside the list; later ads are dropped.
                                        for (ad in ads) {
                                            // Checked again for each ad, so with a list of 45
                                            // items and three ads the first goes to 20 and the
                                            // second to 41, while the third is dropped because 47
                                            // is not greater than 62.
                                            if (recommendAdapter.data.size > pageSize) {
                                                recommendAdapter.addData(pageSize, AvatarItem(HomePageAvatarRecommendAdapter.ITEM_AD, 2, null, ad))
                                                pageSize += 21
                                            }
                                        }
                                        adLoadable = true
                                    }
                                }
                                // Ads are asked for only when the open_ad_state preference is 1,
                                // which is also its value when unset, and the ad SDK reports
                                // itself initialized; in the other cases adLoadable is restored at
                                // once so a later scroll can try again.
                                if (SPUtils.getInstance().getInt("open_ad_state", 1) == 1) {
                                    if (CoroutineSupport.adSdkInitialized) {
                                        // Asks for up to three express ads as wide as the screen
                                        // less 20dp, with height given as 0.
                                        TTAdSdk.getAdManager().createAdNative(context).loadNativeExpressAd(
                                            AdSlot.Builder().setCodeId("YOUR_AD_CODE_ID")
                                                .setSupportDeepLink(true)
                                                .setExpressViewAcceptedSize(
                                                    (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20.0f)).toFloat(),
                                                    0.0f
                                                )
                                                .setAdCount(3)
                                                .build(),
                                            AdLoadListener(adLoadCallback)
                                        )
                                    } else adLoadable = true
                                } else adLoadable = true
                            }
                        }
                    }
                }
            }
        })

        // Keeps the search header shown while the empty view is displayed, so the user can still
        // search from an empty list.
        recommendAdapter.headerWithEmptyEnable = true
        recommendAdapter.loadMoreModule.isEnableLoadMore = true
        recommendAdapter.loadMoreModule.loadMoreView = SimpleLoadMoreView()
        recommendAdapter.animationEnable = true
        recommendAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        // Fires load-more when the list comes within one item of its end, before the very last one
        // is reached.
        recommendAdapter.loadMoreModule.preLoadNumber = 1
        recommendAdapter.loadMoreModule.setOnLoadMoreListener {
            isLoading = true
            // The next page of the search while a keyword is set, else of the recommended avatars.
            if (searchKeyword.isEmpty()) {
                homePageViewModel.queryAvatarRecommend(0L, false)
            } else {
                homePageViewModel.querySearchKeyAvatar(0L, false, searchKeyword)
            }
        }

        // Observed with viewLifecycleOwner, so these observers are removed when the view is
        // destroyed and added again when it is rebuilt.
        avatarCategoryViewModel.categories.observe(viewLifecycleOwner, PageStateObserver(this, 3))
        // Each page is appended to the list (pages end below 50 items).
        homePageViewModel.avatarsLiveData.observe(viewLifecycleOwner, MultiStateObserver(this, 4))

        //第一次是先获取分类
        avatarCategoryViewModel.getCategories()

        // The fragment and its fields outlive its view, so these two are reset before the first
        // request of a rebuilt view.
        isLoading = false
        searchKeyword = ""
        // Passes true, as do the header callbacks that empty the list, while load-more passes
        // false.
        homePageViewModel.queryAvatarRecommend(0L, true)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Returns without effect if the fragment has no view or is not attached to an activity;
     * otherwise hides the soft keyboard for the window that holds the view, with flags 0.
     */
    fun hideKeyboard(fragment: Fragment) {
        val view = fragment.view ?: return
        val context = fragment.activity ?: return
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }


}
