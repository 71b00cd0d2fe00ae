/*
 * Handles a click on a whole BaseProviderMultiAdapter row, resolving the holder's position to a
 * data index (minus one when a header exists) and checking the BaseItemProvider it was built with.
 */
package app.adapter.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Objects

/**
 * Item click listener
 *
 */
class ProviderItemClickListener(
    val adapter: BaseProviderMultiAdapter<*>,
    val holder: BaseViewHolder,
    val helper: BaseItemProvider<*>
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Skipped when the holder is unbound and reports NO_POSITION.
        val position =
            holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return
        // Looks up the clicked item; an out-of-range position fails here
        adapter.data[position - if (adapter.hasHeaderLayout()) 1 else 0]
        // Throws NullPointerException if helper is null.
        Objects.requireNonNull(helper)
    }
}
