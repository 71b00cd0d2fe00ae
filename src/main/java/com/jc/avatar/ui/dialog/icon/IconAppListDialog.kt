/*
 * Presents two app lists in a bottom-sliding dialog: one fed by the view model's installed-app
 * data and one by its icon-app data, each paired with a count in a text view. onCreateView binds
 * the views, initView attaches layout managers and adapters, and initListener registers item-click
 * dispatchers. initListener also observes both LiveData streams and starts the query task in the
 * view model's scope. The view model outlives view re-creation, while the adapters and the empty
 * view belong to this fragment instance. A host sets listener, of type AppSelectListener.
 */
package com.jc.avatar.ui.dialog.icon

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.avatar.coroutines.queryAppListTask
import app.callbacks.AdapterCallbackDispatcher
import app.callbacks.ViewCallbackDispatcher
import com.blankj.utilcode.util.AppUtils
import com.jc.avatar.base.BaseDialogFragment
import com.jc.avatar.databinding.DialogIconAppListBinding
import com.jc.avatar.ui.adapter.icon.AppListAdapter
import com.jc.avatar.ui.view.EmptyDataView
import com.jc.avatar.ui.view.TitleLayout
import com.jc.avatar.viewmodel.IconAppListViewModel
import kotlinx.coroutines.launch
import com.jc.avatar.R

class IconAppListDialog : BaseDialogFragment() {

    lateinit var binding: DialogIconAppListBinding

    @JvmField
    var listener: AppSelectListener? = null

    /**
     * Scoped to this fragment, so it survives configuration changes and is cleared when the
     * fragment is finally destroyed.
     */
    val viewModel by viewModels<IconAppListViewModel>()

    /**
     * Created on first use in initView and shown in recyclerView2.
     */
    val primaryAdapter by lazy { AppListAdapter() }

    /**
     * Created on first use in initView and shown in recyclerView1.
     */
    val secondaryAdapter by lazy { AppListAdapter() }

    /**
     * Lazy because requireContext throws before the fragment is attached; it is first built in
     * initView.
     */
    private val emptyView by lazy { EmptyDataView(requireContext()) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no window there is nothing to style, so the rest is skipped.
        val window = dialog?.window ?: return
        // The light-status-bar flag exists only from API 23 (M); older versions get a black status
        // bar instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window.statusBarColor = Color.BLACK
        }
        window.setWindowAnimations(R.style.slide_bottom_in_out)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_icon_app_list, container, false)
        // Id of the view being looked up, reported if it is missing from the layout
        var missingId = R.id.imageView5
        // A null lookup leaves the block with return@run, and missingId then names the view for
        // the exception below; success returns the root from inside the block.
        run {
            val imageView = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.recyclerView31
            val recyclerView31 = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@run
            missingId = R.id.recyclerView32
            val recyclerView32 = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@run
            missingId = R.id.titleLayout
            val titleLayout = ViewBindings.findChildViewById<TitleLayout>(view, missingId) ?: return@run
            missingId = R.id.textView21
            val textView21 = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.textView22
            val textView22 = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.textView19
            val textView19 = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            binding = DialogIconAppListBinding(
                view as ConstraintLayout, imageView, recyclerView31, recyclerView32, titleLayout, textView21, textView22, textView19
            )
            initView()
            initListener()
            return binding.root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    private fun initView() {
        val primaryLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView2.layoutManager = primaryLayoutManager
        binding.recyclerView2.adapter = primaryAdapter
        // The empty view starts in content state; the installed-apps observer switches it to a
        // message when that list comes back empty.
        primaryAdapter.setEmptyView(emptyView)
        emptyView.showContent()
        // recyclerView1 gets no empty view, so an empty icon-app list shows only its count.
        val secondaryLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView1.layoutManager = secondaryLayoutManager
        binding.recyclerView1.adapter = secondaryAdapter
    }

    private fun initListener() {
        primaryAdapter.setOnItemClickListener(ViewCallbackDispatcher(this, 8))
        secondaryAdapter.setOnItemClickListener(AdapterCallbackDispatcher(this, 4))

        // installedAppsLiveData feeds primaryAdapter in recyclerView2 and the count in
        // textView1. iconAppsLiveData feeds secondaryAdapter in recyclerView1 and the count in
        // textView2.
        viewModel.installedAppsLiveData.observe(this, Observer { state ->
            val apps = state.data ?: return@Observer
            // Reached only with non-null data, since a null data field returns before touching the
            // views; an empty list still sets the count to 0.
            binding.textView1.text = getString(R.string.icon_manager_list_title2, "${apps.size}")
            primaryAdapter.setList(apps)
            // Worked example: a list of 0 apps shows the no-data message in place of rows; a later
            // non-empty list restores the content state.
            if (apps.isEmpty()) emptyView.showMessage(requireContext()
                .getString(R.string.empty_text_item_no_data))
            else emptyView.showContent()
        })
        viewModel.iconAppsLiveData.observe(this, Observer { state ->
            val apps = state.data ?: return@Observer
            // Same null guard as the first observer; the count and the list update together.
            binding.textView2.text = getString(R.string.icon_manager_list_title1, "${apps.size}")
            secondaryAdapter.setList(apps)
        })
        // Launched in viewModelScope, so the query is tied to the view model rather than to this
        // view; it starts again each time onCreateView runs.
        viewModel.viewModelScope.launch { queryAppListTask(viewModel) }
    }

    interface AppSelectListener {

        fun onAppSelected(appInfo: AppUtils.AppInfo)

    }

}
