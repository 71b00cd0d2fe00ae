/*
 * Serves the category details screen as both its load-more listener and its item-click listener. A
 * load-more event asks the activity's view model to query avatars for whichever category the name
 * adapter has selected. A click shows a login dialog when no user info is stored. Otherwise it
 * opens the preview screen with the view model's loaded avatars and the tapped avatar's place in
 * that list.
 */
package app.avatar.listener;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.jc.avatar.ui.activity.AvatarCategoryDetailsActivity;
import com.jc.avatar.ui.activity.AvatarPreviewActivity;
import com.jc.avatar.ui.dialog.LoginDialog;

import app.model.AvatarImage;
import app.user.UserInfoStore;

import java.util.ArrayList;

/**
 * Handles load-more and item clicks on the category details screen.
 */
public final class CategoryItemListener implements OnLoadMoreListener, OnItemClickListener {
    /**
     * Screen whose adapters, view model and fragment manager every callback reads. It is fixed at
     * construction.
     */
    private final AvatarCategoryDetailsActivity activity;

    @Override
    public void onLoadMore() {
        final AvatarCategoryDetailsActivity activity = this.activity;
        // The id is read at call time, so the next page is fetched for the category highlighted
        // now, not one captured earlier.
        activity.getViewModel().queryAvatarCategoryById(activity.getCategoryNameAdapter().getSelectedItem().getId());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final AvatarCategoryDetailsActivity activity = this.activity;
        // Login is judged only by the user info store holding non-null info.
        final boolean logged = UserInfoStore.INSTANCE.getUserInfo() != null;
        if (!logged) {
            new LoginDialog().show(activity.getSupportFragmentManager(), "LoginDialog");
        }
        // The login dialog was already shown above, so case 0 has nothing left to do and no
        // navigation happens.
        switch (logged ? 1 : 0) {
            case 0:
                
                break;
            case 1:
                
                // The position indexes the avatar adapter's items, whose wrapped image is then
                // looked up in the view model's list.
                final AvatarImage avatarImage = activity.getAvatarAdapter().getData().get(position).avatarImage;
                // indexOf compares with equals and gives -1 when no loaded avatar matches the
                // tapped one.
                final int index = new ArrayList(activity.getViewModel().loadedAvatars).indexOf(avatarImage);
                final Intent intent = new Intent(activity, AvatarPreviewActivity.class);
                // The whole list goes as one JSON string under "avatarList", and "showPosition"
                // tells the preview which entry to open on.
                intent.putExtra("avatarList", GsonUtils.toJson(new ArrayList(activity.getViewModel().loadedAvatars)));
                intent.putExtra("showPosition", index);
                activity.startActivity(intent);
                break;
        }
    }

    public CategoryItemListener(final AvatarCategoryDetailsActivity activity) {
        this.activity = activity;
    }
}
