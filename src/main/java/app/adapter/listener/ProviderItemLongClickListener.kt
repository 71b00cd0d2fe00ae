/*
 * Handles a long press on a whole BaseProviderMultiAdapter row: it reads the data item for the
 * holder's position, checks the supplied provider and returns false so the event stays unconsumed.
 */
package app.adapter.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Objects

/**
 * item long click listener
 *
 */
class ProviderItemLongClickListener(
    val adapter: BaseProviderMultiAdapter<*>,
    val holder: BaseViewHolder,
    val helper: BaseItemProvider<*>
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        val position =
            holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return false
        // Looks up the clicked item; an out-of-range position fails here
        adapter.data[position - if (adapter.hasHeaderLayout()) 1 else 0]
        // Throws NullPointerException if helper is null; the data lookup above runs first and can
        // throw earlier.
        Objects.requireNonNull(helper)
        return false
    }
}
