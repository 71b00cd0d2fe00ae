/*
 * Passes a tapped position from the home header's category list to
 * HomePageAvatarHeadView.onCategoryClick, together with the header and the context.
 */
package handler

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jc.avatar.ui.view.HomePageAvatarHeadView

/**
 * A tap on a category of the home header opens it.
 */
class CategorySelectHandler(
    private val layoutManager: GridLayoutManager,
    private val headView: HomePageAvatarHeadView,
    private val context: Context
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter and the tapped view are not used; only the position is passed on.
        HomePageAvatarHeadView.onCategoryClick(headView, position, context)
    }
}
