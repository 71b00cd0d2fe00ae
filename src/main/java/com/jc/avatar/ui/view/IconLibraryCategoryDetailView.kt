/*
 * Shows a list of icon strings in a four-column grid and reports which one the user tapped. The
 * constructor inflates the layout, finds the grid, attaches the adapter and registers a tap
 * handler. Callers fill the grid with setIconLibraryCategoryDetailData and receive each tapped
 * string through an IconClickListener.
 */
package com.jc.avatar.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jc.avatar.R
import com.jc.avatar.ui.adapter.icon.IconLibraryCategoryDetailAdapter

class IconLibraryCategoryDetailView : FrameLayout {
    var viewOnClickListener: IconClickListener? = null

    interface IconClickListener {
        fun onIconClick(data: String)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        // The layout is inflated without attaching, then added explicitly, so its root becomes
        // this view's only child.
        val view = inflater.inflate(R.layout.icon_library_category_detail_view, this, false)
        addView(view)
        // The inflated layout must contain the icon grid
        val rvIconLibraryCategoryDetail =
            ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_icon_library_category_detail)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                            view.resources.getResourceName(R.id.rv_icon_library_category_detail)
                )
        // This is a secondary constructor, so the lazy adapter declared lower down already has its
        // delegate set up when these calls first read it.
        initView(rvIconLibraryCategoryDetail)
        initListener()
    }

    private fun initView(rvIconLibraryCategoryDetail: RecyclerView) {

        // With four columns, ten icons fill rows of 4, 4 and 2.
        val layoutManager = GridLayoutManager(context, 4)
        rvIconLibraryCategoryDetail.layoutManager = layoutManager
        rvIconLibraryCategoryDetail.adapter = iconLibraryCategoryDetailAdapter
    }

    private fun initListener() {
        // The lambda passes this view along, so the static helper can reach its adapter and
        // listener.
        iconLibraryCategoryDetailAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(this, adapter, view, position)
        }
    }

    companion object {
        @JvmStatic
        fun onItemClick(detailView: IconLibraryCategoryDetailView, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The position indexes the adapter's current list, which is the list last passed to
            // setIconLibraryCategoryDetailData.
            val iconUrl = detailView.iconLibraryCategoryDetailAdapter.data[position]
            // If no listener is set, the tap is ignored.
            detailView.viewOnClickListener?.onIconClick(iconUrl)
        }
    }

    /**
     * The grid and the tap lookup share this one adapter, which is created on first access.
     */
    private val iconLibraryCategoryDetailAdapter: IconLibraryCategoryDetailAdapter by lazy {
        IconLibraryCategoryDetailAdapter()
    }

    fun setIconLibraryCategoryDetailData(iconImageList: MutableList<String>) {
        // The adapter's list is replaced by the given list.
        iconLibraryCategoryDetailAdapter.setNewData(iconImageList)
    }

    fun setViewOnListener(viewOnClickListener: IconClickListener) {
        // This has the same effect as assigning viewOnClickListener directly.
        this.viewOnClickListener = viewOnClickListener
    }
}
