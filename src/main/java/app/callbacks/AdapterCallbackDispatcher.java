/*
 * List callbacks for several screens. getSpanSize tells a grid how many columns an item takes by
 * reading spanSize from that item. onItemClick reacts to a tap by reporting an app picked in a
 * dialog, moving a category selection and reloading its list, opening the details screen after a
 * login check, or posting a sticker size to the edit view model. Every branch reads the tapped
 * item from its adapter's data list by position.
 */
package app.callbacks;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jc.avatar.databinding.ActivityAvatarCategoryDetailsBinding;
import com.jc.avatar.ui.activity.AvatarCategoryActivity;
import com.jc.avatar.ui.activity.AvatarCategoryDetailsActivity;
import com.jc.avatar.ui.activity.tools.gif.GifCategoryDetailsActivity;
import com.jc.avatar.ui.adapter.AvatarCategoryNameAdapter;
import com.jc.avatar.ui.dialog.LoginDialog;
import com.jc.avatar.ui.dialog.icon.IconAppListDialog;
import com.jc.avatar.ui.fragment.HomePageAvatarFragment;
import com.jc.avatar.ui.fragment.edit.EditStickerFragment;
import com.jc.avatar.ui.view.CenterLayoutManager;
import com.jc.avatar.viewmodel.AvatarEditViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.user.UserInfoStore;

/**
 * Several small callbacks share this class. The kind picks the branch, and the target is the
 * object that branch casts to. If a kind is paired with a target of another type, a ClassCastException is
 * thrown when the callback fires.
 */
public final class AdapterCallbackDispatcher implements OnItemClickListener, GridSpanSizeLookup {
    /**
     * Both methods read this value. A kind with no case of its own falls to that method's default
     * branch, so kind 2 used as a span lookup casts the target to HomePageAvatarFragment.
     */
    public final int kind;
    public final Object target;

    public AdapterCallbackDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The result comes from the item's own spanSize field, so rows in one grid can differ in
     * width. viewType and the layout manager are not read.
     */
    @Override
    public int getSpanSize(final GridLayoutManager gridLayoutManager, final int viewType, final int position) {
        switch (this.kind) {
            case 3: {
                final GifCategoryDetailsActivity gifCategoryDetailsActivity = (GifCategoryDetailsActivity) this.target;
                // If the target is null this throws before any adapter is read; every branch below
                // begins with the same check.
                Intrinsics.checkNotNullParameter(gifCategoryDetailsActivity, "this$0");
                return gifCategoryDetailsActivity.getAdapter().getData().get(position).spanSize;
            }
            default: {
                final HomePageAvatarFragment homePageAvatarFragment = (HomePageAvatarFragment) this.target;
                Intrinsics.checkNotNullParameter(homePageAvatarFragment, "this$0");
                return homePageAvatarFragment.getRecommendAdapter().getData().get(position).spanSize;
            }
        }
    }

    @Override
    public void onItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
        final int kind = this.kind;
        // Only the kind 1 branch clears this flag, and only when no user is stored. The flag then
        // decides whether the details screen opens.
        boolean loggedIn = true;
        switch (kind) {
            case 4: {
                final IconAppListDialog iconAppListDialog = (IconAppListDialog) this.target;
                Intrinsics.checkNotNullParameter(iconAppListDialog, "this$0");
                // This reads the secondary adapter, so position must index that adapter's list.
                final AppUtils.AppInfo selectedApp = iconAppListDialog.getSecondaryAdapter().getData().get(position);
                final IconAppListDialog.AppSelectListener listener = iconAppListDialog.listener;
                if (listener != null) {
                    listener.onAppSelected(selectedApp);
                }
                iconAppListDialog.dismiss();
                return;
            }
            case 2: {
                final AvatarCategoryDetailsActivity avatarCategoryDetailsActivity = (AvatarCategoryDetailsActivity) this.target;
                Intrinsics.checkNotNullParameter(avatarCategoryDetailsActivity, "this$0");
                // Tapping the category that is already selected does nothing, so its list is
                // neither cleared nor queried again.
                if (avatarCategoryDetailsActivity.getCategoryNameAdapter().selectedPosition != position) {
                    final AvatarCategoryNameAdapter nameAdapter = avatarCategoryDetailsActivity.getCategoryNameAdapter();
                    // The old and new rows both redraw so the highlight moves. With
                    // previousPosition 3 and position 5, rows 3 and 5 are notified.
                    final int previousPosition = nameAdapter.selectedPosition;
                    nameAdapter.selectedPosition = position;
                    nameAdapter.notifyItemChanged(previousPosition);
                    nameAdapter.notifyItemChanged(nameAdapter.selectedPosition);
                    final CenterLayoutManager layoutManager = avatarCategoryDetailsActivity.getLayoutManager();
                    final ActivityAvatarCategoryDetailsBinding binding = avatarCategoryDetailsActivity.binding;
                    // If binding is still unset, Kotlin's uninitialized-property exception is
                    // thrown, and the throw null after it is never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    layoutManager.smoothScrollToPosition(binding.recycler, null, position);
                    // findViewByPosition gives null for a row that is not laid out, and then the
                    // pulse is skipped.
                    final View viewByPosition = avatarCategoryDetailsActivity.getLayoutManager().findViewByPosition(position);
                    if (viewByPosition != null) {
                        // Both axes scale from 1.0 to 0.8 and back to 1.0 over 200 ms, so the
                        // tapped row shrinks briefly and returns to full size.
                        final ObjectAnimator scaleX = ObjectAnimator.ofFloat(viewByPosition, "scaleX", new float[] { 1.0f, 0.8f, 1.0f });
                        final ObjectAnimator scaleY = ObjectAnimator.ofFloat(viewByPosition, "scaleY", new float[] { 1.0f, 0.8f, 1.0f });
                        final AnimatorSet set = new AnimatorSet();
                        set.playTogether(scaleX, scaleY);
                        set.setDuration(200L);
                        set.start();
                    }
                    // The old category's items are cleared before the new query, so they do not
                    // stay on screen while it loads.
                    avatarCategoryDetailsActivity.getAvatarAdapter().setList(null);
                    avatarCategoryDetailsActivity.getEmptyView().showContent();
                    // selectedPosition was set to position above, so getSelectedItem returns the tapped
                    // category.
                    avatarCategoryDetailsActivity.getViewModel().queryAvatarCategoryById(avatarCategoryDetailsActivity.getCategoryNameAdapter().getSelectedItem().getId());
                    // canShowAd and a page size of 20 are reset for the newly chosen category.
                    avatarCategoryDetailsActivity.canShowAd = true;
                    avatarCategoryDetailsActivity.pageSize = 20;
                }
                return;
            }
            case 1: {
                final AvatarCategoryActivity avatarCategoryActivity = (AvatarCategoryActivity) this.target;
                Intrinsics.checkNotNullParameter(avatarCategoryActivity, "this$0");
                if (UserInfoStore.INSTANCE.getUserInfo() == null) {
                    new LoginDialog().show(avatarCategoryActivity.getSupportFragmentManager(), "LoginDialog");
                    loggedIn = false;
                }
                if (loggedIn) {
                    final Intent intent = new Intent(avatarCategoryActivity, AvatarCategoryDetailsActivity.class);
                    // The tapped index travels to AvatarCategoryDetailsActivity as the extra
                    // showPosition.
                    intent.putExtra("showPosition", position);
                    avatarCategoryActivity.startActivity(intent);
                }
                return;
            }
            default: {
                final EditStickerFragment editStickerFragment = (EditStickerFragment) this.target;
                // The tapped sticker-adapter item is set on the sizeEvent of the edit view model,
                // which is read through editViewModel.getValue.
                Intrinsics.checkNotNullParameter(editStickerFragment, "this$0");
                ((AvatarEditViewModel) editStickerFragment.editViewModel.getValue()).sizeEvent.setValue(editStickerFragment.getStickerAdapter().getData().get(position));
                return;
            }
        }
    }

}
