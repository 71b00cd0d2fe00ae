/*
 * Lists the user's collected avatars in a two-column grid. The data comes from an
 * AvatarCollectionViewModel scoped to the host activity, so other fragments in that activity share
 * it. onCreateView attaches the adapter, the empty view, an item-click dispatcher and two LiveData
 * observers. onResume then starts the collection query again each time the fragment returns to the
 * foreground.
 */
package com.jc.avatar.ui.fragment.collect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks.ViewCallbackDispatcher
import com.jc.avatar.R
import com.jc.avatar.databinding.FragmentMineCollectAvatarBinding
import com.jc.avatar.ui.adapter.MineCollectAvatarAdapter
import com.jc.avatar.ui.view.EmptyDataView
import com.jc.avatar.viewmodel.AvatarCollectionViewModel
import app.avatar.coroutines.AvatarCollectionQueryListCoroutine
import kotlinx.coroutines.launch
import app.avatar.listener.MultiStateObserver
import app.avatar.listener.StateObserver

class MineCollectAvatarFragment:Fragment() {
    lateinit var binding: FragmentMineCollectAvatarBinding

    /**
     * Lazy and activity-scoped, so it must first be read after the fragment is attached; until the
     * activity finishes, it returns the same instance.
     */
    val viewModel : AvatarCollectionViewModel by lazy{
        ViewModelProvider(requireActivity())[AvatarCollectionViewModel::class.java]
    }

    val adapter by lazy {
        // Created on first use and kept for the fragment's lifetime, so it outlives a recreated
        // view.
        MineCollectAvatarAdapter()
    }

    val emptyDataView by lazy{
        EmptyDataView(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_mine_collect_avatar, container,false)
        binding = FragmentMineCollectAvatarBinding.bind(rootView)

        binding.recyclerView14.layoutManager = GridLayoutManager(requireContext(),2)
        binding.recyclerView14.adapter = adapter
        // Reading the lazy view here creates it with the attached activity's context.
        adapter.setEmptyView(emptyDataView)
        emptyDataView.showContent()

        adapter.setOnItemClickListener(ViewCallbackDispatcher(this, 11))

        // Observers use the view's lifecycle, so they only deliver updates while it is started.
        viewModel.collectAction.observe(viewLifecycleOwner, MultiStateObserver(this, 6))

        viewModel.collectedAvatars.observe(viewLifecycleOwner, StateObserver(this, 11))

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // It runs in viewModelScope, not the fragment's scope, so pausing or losing the view does
        // not cancel it; each resume launches another query, and quick resumes can overlap.
        viewModel.viewModelScope.launch { AvatarCollectionQueryListCoroutine.execute(viewModel) }
    }
}
