/*
 * Handles a long press on a child view of a BaseBinderAdapter row: it resolves the position, the
 * item binder and the data item for the pressed row, and returns false on every path that
 * completes.
 */
package app.adapter.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Child long click listener
 *
 */
class ChildLongClickListener(
    val adapter: BaseBinderAdapter,
    val holder: BaseViewHolder
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        // Unbound holders report NO_POSITION and return false at once.
        val position =
            holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return false
        val itemType = holder.itemViewType
        adapter.getItemBinder(itemType)
        // Looks up the clicked item; an out-of-range position fails here
        adapter.data[position - if (adapter.hasHeaderLayout()) 1 else 0]
        // False tells Android the long press was not consumed.
        return false
    }
}
