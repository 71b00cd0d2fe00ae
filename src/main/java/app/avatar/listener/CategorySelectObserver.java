/*
 * Reacts to updates of the category list on the details screen. On SUCCESS it replaces the name
 * adapter's list and moves the selection to the position fixed at construction. It then redraws
 * the old and new rows, scrolls the recycler there and queries avatars for the new selection.
 * LOADING and ERROR leave everything unchanged.
 */
package app.avatar.listener;

import androidx.lifecycle.Observer;

import com.jc.avatar.ui.activity.AvatarCategoryDetailsActivity;
import com.jc.avatar.ui.adapter.AvatarCategoryNameAdapter;

import state.StateData;

import java.util.Collection;

public final class CategorySelectObserver implements Observer {
    private final AvatarCategoryDetailsActivity activity;
    /**
     * Index of the category to select once the list arrives.
     */
    private final int position;

    @Override
    public final void onChanged(final Object value) {
        final int position = this.position;
        final StateData stateData = (StateData) value;
        switch (stateData.status) {
            case LOADING:
                
                break;
            case SUCCESS:
                
                final Collection list = (Collection) stateData.data;
                this.activity.getCategoryNameAdapter().setList(list);
                final AvatarCategoryNameAdapter adapter = this.activity.getCategoryNameAdapter();
                // The old index is saved before it is overwritten, so both rows redraw; when old
                // and new are equal, the same row is simply notified twice.
                final int previousPosition = adapter.selectedPosition;
                adapter.selectedPosition = position;
                adapter.notifyItemChanged(previousPosition);
                adapter.notifyItemChanged(adapter.selectedPosition);
                // The scroll uses the constructor's position, which matches the adapter's
                // selectedPosition set just above.
                this.activity.getLayoutManager().smoothScrollToPosition(this.activity.binding.recycler, null, position);
                // Runs after the adapter holds the new list and selectedPosition is position.
                this.activity.getViewModel().queryAvatarCategoryById(this.activity.getCategoryNameAdapter().getSelectedItem().getId());
                break;
            case ERROR:
                
                break;
        }
    }

    public CategorySelectObserver(final AvatarCategoryDetailsActivity activity, final int position) {
        this.activity = activity;
        this.position = position;
    }
}
