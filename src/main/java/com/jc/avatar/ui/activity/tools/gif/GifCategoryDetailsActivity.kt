/*
 * Two lists share one GifCategoryViewModel: a horizontal row of category names and a two-column
 * grid of GIFs. subCategoriesLiveData fills the row, from AvatarStickerCache when it has entries
 * and from GifCategoryQueryAll otherwise. selectCategory then picks the "showPosition" entry,
 * clears the grid and asks for that category's first page. Further pages come through the
 * adapter's load-more hook, and gifsLiveData results go to StateObserver. While the user scrolls
 * down, native express ads are requested once the grid holds more than adPosition items.
 */
package com.jc.avatar.ui.activity.tools.gif

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.AdLoadListener
import ads.CoroutineSupport
import app.avatar.coroutines.GifCategoryQueryAll
import app.avatar.listener.StateObserver
import app.avatar.listener.ViewClickListener
import app.avatar.provider.AvatarStickerCache
import app.gif.GifCategoryAdLoadCallback
import app.callbacks.AdapterCallbackDispatcher
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.jc.avatar.base.BaseActivity
import com.jc.avatar.databinding.ActivityGifCategoryDetailsBinding
import com.jc.avatar.ui.adapter.gif.GifCategoryDetailsAdapter
import com.jc.avatar.ui.adapter.gif.GifCategoryNameAdapter
import com.jc.avatar.ui.view.EmptyDataView
import com.jc.avatar.viewmodel.GifCategoryViewModel
import kotlinx.coroutines.launch
import state.StateData

/**
 * A GIF category's GIFs: the row of category names ("showPosition" selected) over that category's
 * GIFs in a grid, paged; a tap opens the preview at that GIF.
 */
class GifCategoryDetailsActivity : BaseActivity() {
    lateinit var binding: ActivityGifCategoryDetailsBinding
    val viewModel: GifCategoryViewModel by viewModels()
    val categoryNameAdapter by lazy { GifCategoryNameAdapter() }
    val adapter by lazy { GifCategoryDetailsAdapter() }
    val emptyView by lazy { EmptyDataView(this) }

    /** Ads are asked for past adPosition items; GifCategoryAdLoadCallback puts one there and moves it on by 21. */
    var adPosition = 20
    /**
     * Allows one ad request at a time. It is set false when a request starts, and back to true
     * here when ads are off or when a category is selected.
     */
    var adLoaded = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGifCategoryDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.image.setOnClickListener(ViewClickListener(this, 4))
        binding.recycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recycler.adapter = categoryNameAdapter
        // Tapping the category that is already selected does nothing, so its list is not cleared
        // and fetched again.
        categoryNameAdapter.setOnItemClickListener { _, _, position ->
            if (position != categoryNameAdapter.selectedPosition) selectCategory(position)
        }

        binding.detailsRecycler.layoutManager = GridLayoutManager(this, 2)
        binding.detailsRecycler.adapter = adapter
        adapter.setGridSpanSizeLookup(AdapterCallbackDispatcher(this, 3))
        adapter.setEmptyView(emptyView)
        emptyView.showContent()
        adapter.setOnItemClickListener { _, _, position ->
            val gif = adapter.data[position].image ?: return@setOnItemClickListener
            // The preview gets the view model's GIF list, not the adapter's data. indexOf compares
            // with equals, so the position is that GIF's place in viewModel.gifs whatever the grid
            // layout is, and a GIF not in that list gives -1.
            val gifs = ArrayList(viewModel.gifs)
            val intent = Intent(this, GifPreviewActivity::class.java)
            intent.putExtra("gifList", GsonUtils.toJson(gifs))
            intent.putExtra("showPosition", gifs.indexOf(gif))
            startActivity(intent)
        }
        // Each load-more request repeats the call that selectCategory makes, for whichever
        // category is selected at that moment.
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.queryGifCategoryById(categoryNameAdapter.getSelectedId()) }
        binding.detailsRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Passes only on downward or zero scroll, with no request in flight, and once the
                // grid is past the threshold: with adPosition 20, 20 items return early and 21
                // items go on.
                if (dy < 0 || !adLoaded || adapter.data.size <= adPosition) {
                    return
                }
                // Cleared before the request, so further scroll events cannot start a second one.
                adLoaded = false
                // Ads are requested only when the stored open_ad_state is 1, which is the default
                // when unset, and the ad SDK is initialised; otherwise the guard reopens at once.
                if (SPUtils.getInstance().getInt("open_ad_state", 1) == 1 && CoroutineSupport.adSdkInitialized) {
                    // The accepted ad width is the screen width less 20 dp in pixels, for example
                    // 1080 minus 60 gives 1020 px at 3x density. Up to three ads are asked for.
                    TTAdSdk.getAdManager().createAdNative(this@GifCategoryDetailsActivity).loadNativeExpressAd(
                        AdSlot.Builder().setCodeId("YOUR_AD_CODE_ID")
                            .setSupportDeepLink(true)
                            .setExpressViewAcceptedSize((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20.0f)).toFloat(), 0.0f)
                            .setAdCount(3)
                            .build(),
                        AdLoadListener(GifCategoryAdLoadCallback(this@GifCategoryDetailsActivity))
                    )
                } else adLoaded = true
            }
        })

        viewModel.gifsLiveData.observe(this, StateObserver(this, 5))
        viewModel.subCategoriesLiveData.observe(this) {
            // Failed or empty results leave both the row and the grid as they are.
            if (it.status == StateData.Status.SUCCESS && !it.data.isNullOrEmpty()) {
                categoryNameAdapter.setList(it.data)
                // Runs on every successful update that is not empty, and each time it goes back to
                // the intent's position.
                selectCategory(intent.getIntExtra("showPosition", 0))
            }
        }
        // The categories the previous screen listed, or fetched afresh when there are none.
        if (AvatarStickerCache.stickers.isEmpty()) {
            lifecycleScope.launch { GifCategoryQueryAll.run(viewModel) }
        } else {
            // A copy is posted, so later changes to the cache do not alter the list the row holds.
            viewModel.subCategoriesLiveData.success(ArrayList(AvatarStickerCache.stickers))
        }
    }

    /**
     * Shows the category at position in the row and loads its first page.
     */
    fun selectCategory(position: Int) {
        categoryNameAdapter.selectedPosition = position
        // The whole row is redrawn, so both the old and the new selection repaint.
        categoryNameAdapter.notifyDataSetChanged()
        binding.recycler.scrollToPosition(position)
        // The previous category's GIFs are cleared before the query, so they do not stay on screen
        // while the new page loads.
        adapter.setList(null)
        emptyView.showContent()
        // The ad threshold and the guard are reset along with the list, so a new category counts
        // its items from the start.
        adPosition = 20
        adLoaded = true
        viewModel.queryGifCategoryById(categoryNameAdapter.getSelectedId())
    }
}
