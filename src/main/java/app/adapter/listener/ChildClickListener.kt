/*
 * Handles a click on a child view inside a BaseBinderAdapter row by resolving the holder's adapter
 * position, the binder for its view type and the matching data item; a header shifts indices by
 * one, so with a header, position 3 reads data[2].
 */
package app.adapter.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Child click listener
 *
 */
class ChildClickListener(
    val adapter: BaseBinderAdapter,
    val holder: BaseViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        // A holder that is no longer bound reports NO_POSITION, and such clicks are ignored.
        val position =
            holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return
        val itemType = holder.itemViewType
        adapter.getItemBinder(itemType)
        // Looks up the clicked item; an out-of-range position fails here
        adapter.data[position - if (adapter.hasHeaderLayout()) 1 else 0]
    }
}
