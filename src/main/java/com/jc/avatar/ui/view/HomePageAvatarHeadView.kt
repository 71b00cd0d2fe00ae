/*
 * Home-page header holding a four-column category grid, a search field and an empty-state view for
 * the grid. The constructor wires the grid, the empty view and the click handlers. setDataState
 * then feeds loading results in: it updates the empty view's text and, on success, the adapter's
 * list. The companion functions take the head view as an argument, so code outside the instance
 * can act on its private adapter and empty view: one resets the empty view and asks HeadListener
 * to retry, the other opens a category screen for a tapped cell.
 */
package com.jc.avatar.ui.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jc.avatar.R
import com.jc.avatar.databinding.ViewHomePageAvatarHeadBinding
import com.jc.avatar.ui.activity.AvatarCategoryActivity
import com.jc.avatar.ui.activity.AvatarCategoryDetailsActivity
import com.jc.avatar.ui.adapter.HomePageAvatarCategoryAdapter
import handler.CategorySelectHandler
import handler.SearchActionHandler
import app.model.AvatarCategory
import state.StateData
import app.avatar.listener.ActionClickListener
import app.avatar.listener.ViewClickListener

class HomePageAvatarHeadView :
    FrameLayout {
    private val adapterLazy = lazy { HomePageAvatarCategoryAdapter() }
    /**
     * Created on first read, which happens in the constructor body after super has run, so the
     * lambda can already use the view's context.
     */
    private val emptyDataViewLazy = lazy { EmptyDataView(context) }

    private val homePageAvatarCategoryAdapter: HomePageAvatarCategoryAdapter
        get() = adapterLazy.value

    private val categoryEmptyDataView: EmptyDataView
        get() = emptyDataViewLazy.value


    interface HeadListener {
        fun onMessage(message: String?)
        fun onUpdate()

        fun onRetry()
    }

    @JvmField
    var listener: HeadListener? = null
    @JvmField
    val binding: ViewHomePageAvatarHeadBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewHomePageAvatarHeadBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.view_home_page_avatar_head, this, false)
        )
        addView(binding.root)
        // Four cells per row, with vertical scrolling switched off so the RecyclerView never
        // scrolls its rows itself.
        val gridLayoutManager: GridLayoutManager =
            object : GridLayoutManager(context, 4) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = homePageAvatarCategoryAdapter
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        homePageAvatarCategoryAdapter.setEmptyView(categoryEmptyDataView)

        // Starts in content mode; the retry text appears only once setDataState receives a
        // non-loading state.
        categoryEmptyDataView.showContent()
        categoryEmptyDataView.setOnClickListener(ViewClickListener(this, 17))
        homePageAvatarCategoryAdapter.setOnItemClickListener(
            CategorySelectHandler(gridLayoutManager, this, context))
        binding.searchLayout.setOnClickListener(ActionClickListener(this, 16))
        binding.searchEdit.setOnEditorActionListener(SearchActionHandler(this))
    }

    fun setOnViewListener(onListener: HeadListener) {
        listener = onListener
    }

    //给list集合赋值
    fun setDataState(stateData: StateData<List<AvatarCategory>?>) {
        // Set before the state check, so the retry text is ready for any state but loading; only
        // SUCCESS passes data to the adapter.
        if (stateData.status != StateData.Status.LOADING) categoryEmptyDataView.showMessage("空空如也~ 点击重新获取数据")
        // For example, a LOADING state leaves both the empty view and the list untouched. Any
        // status other than LOADING and SUCCESS puts the retry text on the empty view but keeps
        // whatever list the adapter already held.
        when (stateData.status) {
            StateData.Status.SUCCESS -> homePageAvatarCategoryAdapter.setList(stateData.data)
            else -> {}
        }
    }


    companion object {

        /**
         * A tap on the empty category view returns it to content mode before asking the listener
         * to retry.
         */
        @JvmStatic
        fun onRetryClick(headView: HomePageAvatarHeadView, view: View) {
            headView.categoryEmptyDataView.showContent()
            headView.listener?.onRetry()
        }

        @JvmStatic
        fun onCategoryClick(
            headView: HomePageAvatarHeadView, position: Int, context:
            Context
        ) {
            // position indexes the adapter's data directly, so it must be in range. A cell whose
            // categoryName equals this literal opens AvatarCategoryActivity with no extras; any
            // other cell opens AvatarCategoryDetailsActivity.
            if (headView.homePageAvatarCategoryAdapter.data[position].categoryName == "全部分类") {
                context.startActivity(

                    Intent(
                        context,
                        AvatarCategoryActivity::class.java
                    )

                )
            } else {
                val intent = Intent(
                    context,
                    AvatarCategoryDetailsActivity::class.java
                )
                // The raw adapter position is sent, counting every cell before it; tapping the
                // fourth cell, for example, sends showPosition 3.
                intent.putExtra("showPosition", position)
                context.startActivity(intent)
            }
        }
    }
}
