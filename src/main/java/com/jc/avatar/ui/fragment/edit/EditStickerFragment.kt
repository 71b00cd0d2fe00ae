/*
 * Shows a sticker picker made of a horizontal row of categories above a four-column grid of
 * stickers. Sticker data comes from the fragment-scoped AvatarDiyViewModel: onCreateView observes
 * its diyTemplates through StateObserver and launches stickerList in the view model's scope.
 * selectCategory fills the grid from one category's picList. The editor view model is taken from
 * the activity's provider, so it is shared with the host activity.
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
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.avatar.listener.StateObserver
import app.callbacks.AdapterCallbackDispatcher
import app.callbacks.ViewCallbackDispatcher
import com.jc.avatar.databinding.FragmentEditStickerBinding
import com.jc.avatar.ui.adapter.edit.StickerAdapter
import com.jc.avatar.ui.adapter.edit.StickerCategoryAdapter
import com.jc.avatar.ui.view.AvatarDiyEmptyDataView
import com.jc.avatar.viewmodel.AvatarDiyViewModel
import com.jc.avatar.viewmodel.AvatarEditViewModel
import kotlinx.coroutines.launch

class EditStickerFragment:Fragment() {

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentEditStickerBinding

    private val diyViewModel: AvatarDiyViewModel by viewModels()

    @JvmField
    val editViewModel: Lazy<AvatarEditViewModel> = lazy {
        ViewModelProvider(requireActivity()).get(AvatarEditViewModel::class.java)
    }

    val categoryAdapter by lazy {
        StickerCategoryAdapter()
    }

    val stickerAdapter by lazy {
        StickerAdapter()
    }

    /**
     * requireContext runs on first use, which is inside onCreateView, after attachment.
     */
    private val emptyDataView by lazy {
        AvatarDiyEmptyDataView(requireContext())
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEditStickerBinding.inflate(inflater, container, false)

        binding.apply {
            recyclerView5.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            recyclerView5.adapter = categoryAdapter
            (recyclerView5.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            recyclerView6.layoutManager = GridLayoutManager(requireContext(), 4)
            recyclerView6.adapter = stickerAdapter
            (recyclerView6.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }


        // Set before any data arrives, so the empty grid shows this view from the start.
        stickerAdapter.setEmptyView(emptyDataView)

        // Start in the loading state until the stickers are delivered
        emptyDataView.binding.titleText.visibility = View.GONE
        emptyDataView.binding.contentLayout.visibility = View.VISIBLE

        categoryAdapter.setOnItemClickListener(ViewCallbackDispatcher(this, 13))

        // A tap hands the sticker to the editor (AvatarEditViewModel.sizeEvent).
        stickerAdapter.setOnItemClickListener(AdapterCallbackDispatcher(this, 0))

        diyViewModel.diyTemplates.observe(viewLifecycleOwner, StateObserver(this, 12))
        // Each onCreateView starts another load; the job belongs to the view model's scope, not to
        // the view's lifecycle.
        diyViewModel.viewModelScope.launch {
            diyViewModel.stickerList()
        }
        return binding.root
    }

    /**
     * showMessage runs even when the method returns early. For example, position 5 with three
     * categories makes getOrNull return null, and the grid keeps its previous stickers.
     */
    fun selectCategory(position:Int){
        emptyDataView.showMessage("")
        // An empty category list leaves the stickers as they are.
        val stickers =
            categoryAdapter.data.getOrNull(position)?.picList ?: return
        stickerAdapter.setList(stickers)
    }


}
