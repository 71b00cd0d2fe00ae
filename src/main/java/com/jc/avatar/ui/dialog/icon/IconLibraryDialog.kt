/*
 * Shows a dialog listing icon library categories and passes the category the user picks on to
 * whatever object is set as listener. onCreateView inflates and checks the layout, builds
 * DialogIconLibraryBinding, and attaches IconLibraryCategoryAdapter to a vertical list with an
 * EmptyDataView. It then observes iconsLiveData through StateObserver and starts
 * queryIconLibraryTask in the view model's scope. The adapter's selection callback reads listener
 * only when a category is picked, so listener can be assigned before or after the dialog is shown.
 * getEmptyView and getCategoryAdapter give code outside the class the lazily built instances.
 */
package com.jc.avatar.ui.dialog.icon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.avatar.coroutines.queryIconLibraryTask
import app.avatar.listener.StateObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.jc.avatar.R
import com.jc.avatar.base.BaseDialogFragment
import com.jc.avatar.databinding.DialogIconLibraryBinding
import com.jc.avatar.ui.adapter.icon.IconLibraryCategoryAdapter
import com.jc.avatar.ui.view.EmptyDataView
import com.jc.avatar.ui.view.TitleLayout
import com.jc.avatar.viewmodel.IconChangeViewModel
import kotlinx.coroutines.launch

class IconLibraryDialog : BaseDialogFragment() {

    private lateinit var binding: DialogIconLibraryBinding

    /**
     * viewModels scopes this to the dialog fragment itself, so the icon data lives as long as the
     * dialog, not the host activity.
     */
    private val viewModel by viewModels<IconChangeViewModel>()

    /**
     * The JvmName annotations rename the generated getters, which would otherwise be
     * getCategoryAdapter and getEmptyView and clash on the JVM with the functions of those names
     * declared below.
     */
    @get:JvmName("categoryAdapterLazy")
    private val categoryAdapter by lazy { IconLibraryCategoryAdapter() }

    /**
     * Built on first access with requireContext(), so touching it before the dialog is attached
     * throws IllegalStateException.
     */
    @get:JvmName("emptyViewLazy")
    private val emptyView by lazy { EmptyDataView(requireContext()) }

    /**
     * While null, selections from the adapter are dropped by the safe call in the relay below.
     */
    var listener:CategorySelectListener?=null

    interface CategorySelectListener {
        fun onCategorySelected(category: String)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_icon_library, container, false)
        val backImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.backImageView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.backImageView))
        val categoryRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.categoryRecyclerView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.categoryRecyclerView))
        val titleLayout = ViewBindings.findChildViewById<TitleLayout>(view, R.id.titleLayout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.titleLayout))
        val hintTextView = ViewBindings.findChildViewById<TextView>(view, R.id.hintTextView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.hintTextView))
        binding = DialogIconLibraryBinding(
            view as ConstraintLayout,
            backImageView,
            categoryRecyclerView,
            titleLayout,
            hintTextView
        )

        binding.imageView6.setOnClickListener {
            dismiss()
        }

        // Vertical by default, so the categories form a single scrolling column.
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView3.layoutManager = layoutManager
        binding.recyclerView3.adapter = categoryAdapter
        categoryAdapter.setEmptyView(emptyView)
        emptyView.showContent()
        categoryAdapter.categoryListener = object : IconLibraryCategoryAdapter.OnCategorySelectListener {
            override fun onCategorySelected(category: String) {
                listener?.onCategorySelected(category)
            }
        }

        // The fragment itself is the lifecycle owner here, not viewLifecycleOwner, so LiveData
        // removes this observer only when the fragment is destroyed.
        viewModel.iconsLiveData.observe(this, StateObserver(this, 9))

        // Runs in viewModelScope, so the query is cancelled when the view model is cleared, not
        // when the view goes away, and each run of onCreateView starts another query.
        viewModel.viewModelScope.launch { queryIconLibraryTask(viewModel) }

        return binding.root
    }

    /**
     * Both accessors build their instance on first call if the view has not done so; the empty
     * view then needs an attached context.
     */
    fun getEmptyView(): EmptyDataView {
        return emptyView
    }

    fun getCategoryAdapter(): IconLibraryCategoryAdapter {
        return categoryAdapter
    }

}
