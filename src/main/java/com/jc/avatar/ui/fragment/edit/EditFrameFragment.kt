/*
 * Lets the user choose a frame for the avatar being edited: a horizontal category list drives a
 * 4-column grid of that category's frame pictures. Clicking a category marks it selected in
 * categoryAdapter, then selectCategory refills frameAdapter. Frame clicks go to a
 * ViewCallbackDispatcher, and diyAvatars updates go to a MultiStateObserver. Each view creation
 * starts loadDiyAvatars in the view model's scope.
 */
package com.jc.avatar.ui.fragment.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.avatar.listener.MultiStateObserver
import app.callbacks.ViewCallbackDispatcher
import com.jc.avatar.databinding.FragmentEditFrameBinding
import com.jc.avatar.ui.adapter.edit.FrameAdapter
import com.jc.avatar.ui.adapter.edit.FrameCategoryAdapter
import com.jc.avatar.ui.view.AvatarDiyEmptyDataView
import com.jc.avatar.viewmodel.AvatarDiyViewModel
import com.jc.avatar.viewmodel.AvatarEditViewModel
import kotlinx.coroutines.launch

class EditFrameFragment : Fragment() {
    private lateinit var binding: FragmentEditFrameBinding
    /**
     * Scoped to this fragment. avatarEditViewModel is taken from the activity instead, so its
     * state is shared with other fragments of the same activity.
     */
    private val avatarDiyViewModel: AvatarDiyViewModel by viewModels()
    @JvmField
    val avatarEditViewModel: Lazy<AvatarEditViewModel> = lazy {
        ViewModelProvider(requireActivity())[AvatarEditViewModel::class.java]
    }
    val categoryAdapter: FrameCategoryAdapter by lazy {
        FrameCategoryAdapter()
    }

    val frameAdapter:FrameAdapter by lazy {
        FrameAdapter()
    }
    val emptyDataView by lazy {
        AvatarDiyEmptyDataView(requireContext())
    }

    /**
     * Shows the frames of the category at position, if there is one. A leading "" is added, so
     * [a, b] becomes ["", a, b]: that first cell is "no frame" and removes the frame.
     */
    fun selectCategory(position: Int) {
        // Runs before the bounds check, so the empty view's message is reset even when position
        // has no category.
        emptyDataView.showMessage("")
        // getOrNull gives null for a position outside data, and a null picList also returns, so
        // the grid keeps its current list.
        val data = categoryAdapter.data.getOrNull(position)?.picList ?: return
        val frames:MutableList<String>  = ArrayList()
        frames.addAll(data)
        frames.add(0,"")
        frameAdapter.setList(frames)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditFrameBinding.inflate(inflater, container, false)
        val categoryLayoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView1.layoutManager = categoryLayoutManager
        binding.recyclerView1.adapter = categoryAdapter
        (binding.recyclerView1.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        val frameLayoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerView2.layoutManager = frameLayoutManager
        binding.recyclerView2.adapter = frameAdapter
        frameAdapter.run {
            // Copies nameEvent's current value into the adapter's baseUrl once, and only when it
            // is non-null; later values are not picked up here.
            avatarEditViewModel.value.nameEvent.value?.apply {
                baseUrl = this
            }
        }
        (binding.recyclerView2.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        frameAdapter.setEmptyView(emptyDataView)
        emptyDataView.apply {
            binding.contentLayout.visibility = View.GONE
            binding.titleText.visibility = View.VISIBLE
        }
        categoryAdapter.setOnItemClickListener { _, _, position ->
            categoryAdapter.select(position)
            selectCategory(position)
        }

        // 添加点击事件
        frameAdapter.setOnItemClickListener(ViewCallbackDispatcher(this, 12))
        // Observed with viewLifecycleOwner, so delivery stops when the view is destroyed. The load
        // below runs in the view model's scope and can finish after that.
        avatarDiyViewModel.diyAvatars.observe(viewLifecycleOwner, MultiStateObserver(this, 8))
        avatarDiyViewModel.viewModelScope.launch {
            avatarDiyViewModel.loadDiyAvatars()
        }
        return binding.root
    }
}
