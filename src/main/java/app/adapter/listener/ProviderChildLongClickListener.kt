/*
 * Handles a long press on a child view of a BaseProviderMultiAdapter row; after resolving the
 * position, the entry for the holder's view type and the data item, each completed call returns
 * false, leaving the event unconsumed.
 */
package app.adapter.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Objects

/**
 * Child long click listener
 *
 */
class ProviderChildLongClickListener(
    val adapter: BaseProviderMultiAdapter<*>,
    val holder: BaseViewHolder
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        val position =
            holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return false
        val provider = adapter.s.value[holder.itemViewType]
        // Looks up the clicked item; an out-of-range position fails here
        adapter.data[position - if (adapter.hasHeaderLayout()) 1 else 0]
        // A null result from the view-type lookup throws NullPointerException here, so the false
        // return is not reached.
        Objects.requireNonNull(provider)
        return false
    }
}
