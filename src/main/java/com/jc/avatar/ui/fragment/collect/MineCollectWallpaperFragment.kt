package com.jc.avatar.ui.fragment.collect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.impl.j_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.jc.avatar.R
import com.jc.avatar.databinding.FragmentMineCollectWallpaperBinding
import com.jc.avatar.ui.adapter.MineCollectWallpaperAdapter
import com.jc.avatar.ui.view.EmptyDataView
import com.jc.avatar.viewmodel.WallpaperCollectionViewModel
import app.avatar.coroutines.QueryCollectWallpaperListCoroutine
import kotlinx.coroutines.launch
import app.avatar.listener.MultiStateObserver
import app.avatar.listener.PageStateObserver

class MineCollectWallpaperFragment:Fragment() {
    companion object{
        const val INITIAL_VALUE = 0
    }

    lateinit var binding: FragmentMineCollectWallpaperBinding

    private val emptyDataView by lazy{
        EmptyDataView(requireContext())
    }
    private val adapter by lazy {
        MineCollectWallpaperAdapter()
    }

    /**
     * Scoped to the activity, so every fragment of the same activity shares this view model and
     * its wallpaper data.
     */
    private val viewModel : WallpaperCollectionViewModel by lazy{
        ViewModelProvider(requireActivity())[WallpaperCollectionViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_mine_collect_wallpaper, container,false)
        binding = FragmentMineCollectWallpaperBinding.bind(rootView)

        // Collected wallpapers are shown in a two-column grid.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(),2)
        binding.recyclerView.adapter = adapter
        adapter.r(emptyDataView)
        emptyDataView.showContent()

        adapter.k = j_2(this, 5)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Observers use the fragment as lifecycle owner, so they only deliver updates while it is
        // started.
        viewModel.collectChanged.observe(this, PageStateObserver(this, 5))

        viewModel.collectState.observe(this, MultiStateObserver(this, 7))

        // The query is relaunched on every resume, so the list reloads whenever the fragment
        // returns. It runs in viewModelScope until the view model is cleared.
        viewModel.viewModelScope.launch(block = QueryCollectWallpaperListCoroutine(viewModel, null))
    }
}
