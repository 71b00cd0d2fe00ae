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
import app.callbacks.ViewCallbackDispatcher
import com.jc.avatar.R
import com.jc.avatar.databinding.FragmentEditFrameBinding
import com.jc.avatar.ui.adapter.edit.FrameAdapter
import com.jc.avatar.ui.adapter.edit.FrameCategoryAdapter
import com.jc.avatar.ui.view.AvatarDiyEmptyDataView
import com.jc.avatar.viewmodel.AvatarDiyViewModel
import com.jc.avatar.viewmodel.AvatarEditViewModel
import kotlinx.coroutines.launch

/**
 * Frame picker with one category row and a four-column grid. Tapping a frame passes it to the
 * activity-scoped AvatarEditViewModel.
 */
class EditFrameFragment : Fragment() {
    companion object{
        private const val DEFAULT_CATEGORY = 0
    }
    private lateinit var binding: FragmentEditFrameBinding
    private val avatarDiyViewModel: AvatarDiyViewModel by viewModels()
    /**
     * Activity scope shares this model with the activity and its other fragments.
     * avatarDiyViewModel, by contrast, belongs to this fragment.
     */
    private val avatarEditViewModel: AvatarEditViewModel by lazy {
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
     * position must index categoryAdapter.resources. A leading "" is added, so [a, b] becomes ["",
     * a, b]. The frame click handler ignores empty data, so that first cell changes nothing.
     */
    fun selectCategory(position: Int) {
        emptyDataView.showMessage("")
        val data = categoryAdapter.resources[position].list
        val mutableList:MutableList<String?>  = ArrayList()
        mutableList.addAll(data)
        mutableList.add(0,"")
        frameAdapter.s(mutableList)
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
            // This is read once here, so later nameEvent values do not reach the adapter. A null
            // value leaves baseUrl unchanged.
            avatarEditViewModel.nameEvent.value?.apply {
                baseUrl = this
            }
        }
        (binding.recyclerView2.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        frameAdapter.r(emptyDataView)
        emptyDataView.apply {
            binding.imgLoading.visibility = View.GONE
            binding.llEmptyData.visibility = View.VISIBLE
        }
        categoryAdapter.k = ViewCallbackDispatcher { v, data, position ->
            categoryAdapter.select(position)
            selectCategory(position)
        }

        // 添加点击事件
        frameAdapter.k = ViewCallbackDispatcher { v, data, position ->
            if (data.isEmpty() || position == -1) {
                return@ViewCallbackDispatcher
            }
            when (v.id) {
                R.id.iv_change_frame -> {
                    avatarEditViewModel.updateFrame(data)
                }
                else -> {}
            }
        }
        avatarDiyViewModel.diyAvatars.observe(this) { data ->
            data.filter { it.name == "frame" }.take(1).let {
                categoryAdapter.resources = it
                categoryAdapter.run {
                    s(it)
                    select(DEFAULT_CATEGORY)
                    selectCategory(DEFAULT_CATEGORY)
                }
            }
        }
        // The load runs in the ViewModel's scope. It outlives this view and is cancelled only when
        // the ViewModel is cleared. The observer above is registered before it starts.
        avatarDiyViewModel.viewModelScope.launch {
            avatarDiyViewModel.loadDiyAvatars()
        }
        return binding.root
    }
}
