/*
 * Shows chat backgrounds in a paged two-column grid of images and ad cells, and opens a preview
 * when one is tapped. onCreate sets up the adapter, its load-more hook and a scroll listener. It
 * then observes the view model's backgrounds LiveData and runs the first query. Later pages come
 * from the same query task, started by the adapter's load-more callback. The scroll listener
 * shares adIndex and adsLoaded with the ad callback, so it asks for ads again only after the
 * current request is finished.
 */
package com.jc.avatar.ui.activity.tools.zalrarix

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.AdLoadListener
import ads.CoroutineSupport
import app.avatar.coroutines.queryZalraRixTask
import app.avatar.listener.ActionClickListener
import app.avatar.listener.PageStateObserver
import app.callbacks.ViewCallbackDispatcher
import app.zalrarix.ZalraRixAdListener
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.jc.avatar.base.BaseActivity
import com.jc.avatar.databinding.ActivityZalraRixBinding
import com.jc.avatar.ui.adapter.ZalraRixAdapter
import com.jc.avatar.ui.view.EmptyDataView
import com.jc.avatar.viewmodel.ZalraRixViewModel
import kotlinx.coroutines.launch

/**
 * Chat backgrounds (typeid 42) in a grid, paged; a tap opens the preview of that background.
 */
class ZalraRixActivity : BaseActivity() {
    lateinit var binding: ActivityZalraRixBinding
    val zalraRixViewModel: ZalraRixViewModel by viewModels()
    val zalraRixAdapter by lazy { ZalraRixAdapter() }
    val emptyView by lazy { EmptyDataView(this) }

    /** Ads are asked for past adIndex items; ZalraRixAdListener puts one there and moves it on by 21. */
    var adIndex = 20
    /**
     * Cleared before an ad request so that more scrolling does not start a second one. This
     * activity sets it back to true only when it skips the request.
     */
    var adsLoaded = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZalraRixBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.image.setOnClickListener(ActionClickListener(this, 7))
        binding.recycler.layoutManager = GridLayoutManager(this, 2)
        binding.recycler.adapter = zalraRixAdapter
        zalraRixAdapter.setGridSpanSizeLookup(ViewCallbackDispatcher(this, 7))
        zalraRixAdapter.setEmptyView(emptyView)
        emptyView.showContent()
        zalraRixAdapter.setOnItemClickListener { _, _, position ->
            val background = zalraRixAdapter.data[position].zalraRix ?: return@setOnItemClickListener
            // The preview reads the URL back under this same "imageUrl" key.
            startActivity(Intent(this, ZalraRixPreviewActivity::class.java).putExtra("imageUrl", background.url))
        }
        // Each further page runs the same query task as the first one. The task runs in
        // lifecycleScope, so it is cancelled when the activity is destroyed.
        zalraRixAdapter.loadMoreModule.setOnLoadMoreListener { lifecycleScope.launch { queryZalraRixTask(zalraRixViewModel) } }
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Continues only on a downward scroll or no vertical movement (dy >= 0), with no
                // request pending, and once the list holds more than adIndex rows. With adIndex
                // 20, the first request waits for the 21st row.
                if (dy < 0 || !adsLoaded || zalraRixAdapter.data.size <= adIndex) {
                    return
                }
                adsLoaded = false
                // Ads are requested only when the stored open_ad_state is 1 (also the value when
                // it is unset) and the ad SDK reports it is initialized.
                if (SPUtils.getInstance().getInt("open_ad_state", 1) == 1 && CoroutineSupport.adSdkInitialized) {
                    // Asks for up to 3 express ads. Each is as wide as the screen minus 20dp, with
                    // a requested height of 0. Results go through AdLoadListener to
                    // ZalraRixAdListener.
                    TTAdSdk.getAdManager().createAdNative(this@ZalraRixActivity).loadNativeExpressAd(
                        AdSlot.Builder().setCodeId("YOUR_AD_CODE_ID")
                            .setSupportDeepLink(true)
                            .setExpressViewAcceptedSize((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20.0f)).toFloat(), 0.0f)
                            .setAdCount(3)
                            .build(),
                        AdLoadListener(ZalraRixAdListener(this@ZalraRixActivity))
                    )
                } else adsLoaded = true
            }
        })

        zalraRixViewModel.backgroundsLiveData.observe(this, PageStateObserver(this, 2))
        // Loads the first page. Later pages come from the load-more listener.
        lifecycleScope.launch { queryZalraRixTask(zalraRixViewModel) }
    }
}
