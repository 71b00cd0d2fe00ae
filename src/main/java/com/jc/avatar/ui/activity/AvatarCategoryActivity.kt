/*
 * Shows avatar categories in a four-column grid. onCreate sets up the list and its empty view and
 * routes clicks through listener objects that hold this activity. It then observes
 * pendingCategories with a StateObserver and only after that launches the query that fills it.
 */
package com.jc.avatar.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.avatar.coroutines.AvatarCategoryQueryAllCoroutine
import app.avatar.listener.StateObserver
import app.avatar.listener.ViewClickListener
import app.callbacks.AdapterCallbackDispatcher
import com.jc.avatar.base.BaseActivity
import com.jc.avatar.databinding.ActivityAvatarCategoryBinding
import com.jc.avatar.ui.adapter.HomePageAvatarCategoryAdapter
import com.jc.avatar.ui.view.EmptyDataView
import com.jc.avatar.viewmodel.AvatarCategoryViewModel
import kotlinx.coroutines.launch

/**
 * 全部分类: every avatar category in a grid; a tap opens that category's avatars.
 */
class AvatarCategoryActivity : BaseActivity() {
    /**
     * Assigned first thing in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAvatarCategoryBinding
    val viewModel: AvatarCategoryViewModel by viewModels()
    val adapter by lazy { HomePageAvatarCategoryAdapter() }
    val emptyView by lazy { EmptyDataView(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAvatarCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.image.setOnClickListener(ViewClickListener(this, 0))
        binding.recycler.layoutManager = GridLayoutManager(this, 4)
        binding.recycler.adapter = adapter
        adapter.setEmptyView(emptyView)
        emptyView.showContent()
        // Login first when logged out (AdapterCallbackDispatcher kind 1).
        adapter.setOnItemClickListener(AdapterCallbackDispatcher(this, 1))
        // The observer is registered before the query starts, so the first published value already
        // has a receiver.
        viewModel.pendingCategories.observe(this, StateObserver(this, 0))
        // Runs in lifecycleScope, so the query is cancelled if the activity is destroyed before it
        // finishes.
        lifecycleScope.launch { AvatarCategoryQueryAllCoroutine.execute(viewModel) }
    }
}
