/*
 * Handles a click on a child view in a BaseProviderMultiAdapter row: it resolves the holder's
 * position, does a lookup by the holder's view type and reads the data item after the header
 * offset.
 */
package app.adapter.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Objects

/**
 * Child click listener
 *
 */
class ProviderChildClickListener(
    val adapter: BaseProviderMultiAdapter<*>,
    val holder: BaseViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Clicks on an unbound holder (NO_POSITION) are dropped before any lookup.
        val position =
            holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return
        val provider = adapter.s.value[holder.itemViewType]
        // Looks up the clicked item; an out-of-range position fails here
        adapter.data[position - if (adapter.hasHeaderLayout()) 1 else 0]
        // Throws NullPointerException when the lookup by view type yielded null.
        Objects.requireNonNull(provider)
    }
}
