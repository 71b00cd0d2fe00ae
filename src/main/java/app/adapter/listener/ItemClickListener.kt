/*
 * Handles a click on a whole BaseBinderAdapter row: after resolving the holder's position it reads
 * the matching data item, offset by one when a header layout exists, and then checks the supplied
 * OnItemClickListener.
 */
package app.adapter.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Objects

/**
 * Item click listener
 *
 */
class ItemClickListener(
    val adapter: BaseBinderAdapter,
    val holder: BaseViewHolder,
    val listener: OnItemClickListener
) : View.OnClickListener {

    override fun onClick(v: View) {
        val position =
            holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return
        // Looks up the clicked item; an out-of-range position fails here
        adapter.data[position - if (adapter.hasHeaderLayout()) 1 else 0]
        // Throws NullPointerException if the listener reference is null.
        Objects.requireNonNull(listener)
    }
}
