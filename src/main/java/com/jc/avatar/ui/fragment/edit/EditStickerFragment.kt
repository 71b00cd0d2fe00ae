package com.jc.avatar.ui.fragment.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jc.avatar.databinding.FragmentEditStickerBinding
import com.jc.avatar.ui.adapter.edit.StickerAdapter
import com.jc.avatar.ui.adapter.edit.StickerCategoryAdapter
import com.jc.avatar.ui.view.AvatarDiyEmptyDataView
import com.jc.avatar.viewmodel.AvatarDiyViewModel
import com.jc.avatar.viewmodel.AvatarEditViewModel
import kotlinx.coroutines.launch

class EditStickerFragment:Fragment() {

    lateinit var binding: FragmentEditStickerBinding

    /**
     * Scoped to this fragment, unlike editViewModel.
     */
    private val diyViewModel: AvatarDiyViewModel by viewModels()

    /**
     * Scoped to the host activity, so this fragment shares editor state, the render and panel
     * events with the rest of the editor.
     */
    private val editViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AvatarEditViewModel::class.java)
    }

    private val categoryAdapter by lazy {
        StickerCategoryAdapter()
    }

    private val stickerAdapter by lazy {
        StickerAdapter()
    }

    private val emptyDataView by lazy {
        AvatarDiyEmptyDataView(requireContext())
    }


    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEditStickerBinding.inflate(inflater, container, false)

        binding.apply {
            recyclerView1.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            recyclerView1.adapter = categoryAdapter
            (recyclerView1.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            recyclerView2.layoutManager = GridLayoutManager(requireContext(), 4)
            recyclerView2.adapter = stickerAdapter
            (recyclerView2.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }


        stickerAdapter.r(emptyDataView)

        // Start in the loading state until the stickers are delivered
        emptyDataView.binding.emptyLayout.visibility = View.GONE
        emptyDataView.binding.loadingLayout.visibility = View.VISIBLE

        categoryAdapter.k = { pos ->
            selectCategory(pos)
        }

        stickerAdapter.k = { closePanel: Boolean, defaultJob: Boolean, any: Any ->
            if(closePanel)editViewModel.closePanel.emit()
            if(defaultJob){

                (any as? String)?.let {
                    editViewModel.avatarEditRender?.let { editRender ->
                        if(it.startsWith("text") ){
                            editRender.addTextSticker(it, "#00BFFF", "#7b68ee")
                        }else{
                            editRender.addSticker(it)
                        }
                    }
                }
            }
        }

        diyViewModel.inited.observe(this, Observer {
            if (it) {
                // diyTemplates is observed only once inited reports true.
                diyViewModel.diyTemplates.observe(this, Observer { categories ->
                    categoryAdapter.s(categories)
                })
            }
        })
        // This runs in diyViewModel's scope, so it ends when that fragment-scoped model is
        // cleared, not when the view is destroyed.
        diyViewModel.viewModelScope.launch {
            diyViewModel.stickerList()
        }
        return binding.root
    }

    fun selectCategory(pos:Int){
        emptyDataView.showMessage("")
        // pos must index into a_4. The cast throws if stickers is not an ArrayList.
        val categoryList =
            categoryAdapter.a_4[pos].stickers as ArrayList<String>
        stickerAdapter.s(categoryList)
    }


}
