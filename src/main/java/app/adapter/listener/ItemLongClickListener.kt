/*
 * Handles a long press on a whole BaseBinderAdapter row, reading the data item at the holder's
 * position minus any header and checking the supplied OnItemLongClickListener.
 */
package app.adapter.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Objects

/**
 * item long click listener
 *
 */
class ItemLongClickListener(
    val adapter: BaseBinderAdapter,
    val holder: BaseViewHolder,
    val listener: OnItemLongClickListener
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        // Presses on an unbound holder (NO_POSITION) return false immediately.
        val position =
            holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return false
        // Looks up the clicked item; an out-of-range position fails here
        adapter.data[position - if (adapter.hasHeaderLayout()) 1 else 0]
        // Throws NullPointerException when the listener is null, before the false return is
        // reached.
        Objects.requireNonNull(listener)
        // False reports the long press as not consumed.
        return false
    }
}
