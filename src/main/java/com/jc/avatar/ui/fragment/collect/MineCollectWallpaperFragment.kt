/*
 * Lists the user's collected wallpapers in a two-column grid. The data comes from a
 * WallpaperCollectionViewModel scoped to the host activity. onCreateView attaches the adapter and
 * empty view, and a tap handler that opens the preview screen. It also observes two LiveData
 * values with page-state and multi-state observers. onResume runs the wallpaper collection query
 * again each time the fragment returns to the foreground, through an extension function on the
 * view model.
 */
package com.jc.avatar.ui.fragment.collect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.jc.avatar.R
import com.blankj.utilcode.util.GsonUtils
import com.jc.avatar.databinding.FragmentMineCollectWallpaperBinding
import com.jc.avatar.ui.activity.WallpaperPreviewActivity
import com.jc.avatar.ui.adapter.MineCollectWallpaperAdapter
import com.jc.avatar.ui.view.EmptyDataView
import com.jc.avatar.viewmodel.WallpaperCollectionViewModel
import app.avatar.coroutines.queryCollectWallpaperListCoroutine
import kotlinx.coroutines.launch
import app.avatar.listener.MultiStateObserver
import app.avatar.listener.PageStateObserver

class MineCollectWallpaperFragment:Fragment() {
    lateinit var binding: FragmentMineCollectWallpaperBinding

    val emptyDataView by lazy{
        // Built lazily, so requireContext is not called until the fragment is attached and the
        // view is being created.
        EmptyDataView(requireContext())
    }
    val adapter by lazy {
        MineCollectWallpaperAdapter()
    }

    val viewModel : WallpaperCollectionViewModel by lazy{
        // Activity-scoped, so other fragments in the same activity share this instance.
        ViewModelProvider(requireActivity())[WallpaperCollectionViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_mine_collect_wallpaper, container,false)
        binding = FragmentMineCollectWallpaperBinding.bind(rootView)

        binding.recyclerView16.layoutManager = GridLayoutManager(requireContext(),2)
        binding.recyclerView16.adapter = adapter
        adapter.setEmptyView(emptyDataView)
        emptyDataView.showContent()

        // A tap opens the preview at that wallpaper, with the whole list as Gson JSON.
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(requireContext(), WallpaperPreviewActivity::class.java)
            // The whole adapter list is serialized, not just the tapped item. For example, tapping
            // the third of five wallpapers sends all five with showPosition 2.
            intent.putExtra("avatarList", GsonUtils.toJson(adapter.data))
            // position is the adapter index, so it matches the order of the serialized list.
            intent.putExtra("showPosition", position)
            startActivity(intent)
        }

        // Observers use the view's lifecycle, so they only deliver updates while it is started.
        viewModel.collectChanged.observe(viewLifecycleOwner, PageStateObserver(this, 5))

        viewModel.collectState.observe(viewLifecycleOwner, MultiStateObserver(this, 7))

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // It runs in viewModelScope, so it continues after the fragment pauses; each resume starts
        // a new query.
        viewModel.viewModelScope.launch { viewModel.queryCollectWallpaperListCoroutine() }
    }
}
