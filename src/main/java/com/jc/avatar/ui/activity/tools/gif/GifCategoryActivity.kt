/*
 * Lists GIF categories in a three-column grid. GifCategoryQuery runs in the activity's
 * lifecycleScope to fill viewModel.categoriesLiveData, and changes to that data go to a
 * PageStateObserver given this activity. Tapping an item starts GifCategoryDetailsActivity with
 * the tapped index as "showPosition".
 */
package com.jc.avatar.ui.activity.tools.gif

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.avatar.coroutines.GifCategoryQuery
import app.avatar.listener.ButtonClickListener
import app.avatar.listener.PageStateObserver
import com.jc.avatar.base.BaseActivity
import com.jc.avatar.databinding.ActivityGifCategoryBinding
import com.jc.avatar.ui.adapter.gif.GifCategoryAdapter
import com.jc.avatar.ui.view.EmptyDataView
import com.jc.avatar.viewmodel.GifCategoryViewModel
import kotlinx.coroutines.launch

/**
 * 表情包: the GIF categories (typecode 3) in a grid; a tap opens that category's GIFs.
 */
class GifCategoryActivity : BaseActivity() {
    lateinit var binding: ActivityGifCategoryBinding
    val viewModel: GifCategoryViewModel by viewModels()
    val gifAdapter by lazy { GifCategoryAdapter() }
    /**
     * Lazy because a view needs a context with resources, which the activity does not yet have
     * while its fields are being initialised.
     */
    val emptyView by lazy { EmptyDataView(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGifCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.image.setOnClickListener(ButtonClickListener(this, 7))
        binding.recycler.layoutManager = GridLayoutManager(this, 3)
        binding.recycler.adapter = gifAdapter
        // The empty view is attached before any data is loaded and put in its content state, so
        // the grid does not start in an empty state.
        gifAdapter.setEmptyView(emptyView)
        emptyView.showContent()
        // The details screen's category row is the list shown here (AvatarStickerCache), so the
        // position picks the same category there.
        gifAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, GifCategoryDetailsActivity::class.java).putExtra("showPosition", position))
        }
        viewModel.categoriesLiveData.observe(this, PageStateObserver(this, 1))
        // Launched in lifecycleScope, so the coroutine is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch { GifCategoryQuery.run(viewModel) }
    }
}
