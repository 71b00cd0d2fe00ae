/*
 * Dispatches click events from many screens, dialogs and custom views through one
 * View.OnClickListener. Each instance holds a target object and an integer selector, and onClick
 * casts the target to the class that selector expects before running that target's action. The
 * actions close a screen or dismiss a dialog, forward to an optional callback stored on the
 * target, set a Boolean flag in a collection view model, open a dialog with its own listener, or
 * start an avatar save on a coroutine. Selector and target must be paired correctly when the
 * listener is built, because a mismatch only fails with a ClassCastException when the view is
 * clicked.
 */
package app.avatar.listener;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.jc.avatar.R;
import com.jc.avatar.databinding.ActivityAvatarEditBinding;
import com.jc.avatar.databinding.ActivityMineCollectBinding;
import com.jc.avatar.ui.activity.AvatarCategoryDetailsActivity;
import com.jc.avatar.ui.activity.AvatarEditActivity;
import com.jc.avatar.ui.activity.MineCollectActivity;
import com.jc.avatar.ui.activity.WallpaperPreviewActivity;
import com.jc.avatar.ui.activity.tools.fendevan.FendeVanActivity;
import com.jc.avatar.ui.activity.tools.gif.GifPreviewActivity;
import com.jc.avatar.ui.activity.tools.icon.IconChangeActivity;
import com.jc.avatar.ui.activity.tools.zalrarix.ZalraRixActivity;
import com.jc.avatar.ui.activity.tools.zalrarix.ZalraRixPreviewActivity;
import com.jc.avatar.ui.dialog.LoginDialog;
import com.jc.avatar.ui.dialog.MineMenuDetailsDialog;
import com.jc.avatar.ui.dialog.WarmPromptDialog;
import com.jc.avatar.ui.dialog.icon.IconAppListDialog;
import com.jc.avatar.ui.dialog.icon.IconChangePermissionDialog;
import com.jc.avatar.ui.dialog.icon.IconChangeSelectDialog;
import com.jc.avatar.ui.fragment.MineFragment;
import com.jc.avatar.ui.view.AvatarEditMenuView;
import com.jc.avatar.ui.view.HomePageAvatarHeadView;
import com.jc.avatar.ui.view.HomePageNavigationBarView;
import com.jc.avatar.viewmodel.AvatarCollectionViewModel;
import com.jc.avatar.viewmodel.AvatarEditViewModel;
import com.jc.avatar.viewmodel.WallpaperCollectionViewModel;
import com.xiaopo.flying.sticker.StickerView;

import app.avatar.coroutines.SaveAvatarWork;
import app.gif.GifSaveAction;
import app.icon.IconAppListListener;
import login.MineLoginListener;
import app.permission.StoragePermissionHelper;
import app.user.UserInfoStore;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.Objects;

/**
 * Apart from its two final fields it holds no state, so every click rereads the target's current
 * binding, view model and listener fields instead of values captured at construction.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 to 17 have actions, and any other value makes clicks do
     * nothing.
     */
    public final int $r8$classId;
    /**
     * The screen, dialog or view the action runs against; its runtime class must be the one the
     * branch for $r8$classId casts to.
     */
    public final Object target;

    /**
     * The target comes first and the selector second here, though the fields are declared the
     * other way round.
     */
    public ActionClickListener(Object obj, int id) {
        this.$r8$classId = id;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case casts the target, null-checks it and then returns, so no branch falls through
        // into the next.
        switch (this.$r8$classId) {
            case 0:
                AvatarCategoryDetailsActivity avatarCategoryDetailsActivity = (AvatarCategoryDetailsActivity) this.target;
                // Throws a NullPointerException naming this$0 if the target is null, so a listener
                // built with a null target fails on the click instead of deeper inside the action.
                Intrinsics.checkNotNullParameter(avatarCategoryDetailsActivity, "this$0");
                avatarCategoryDetailsActivity.finish();
                return;
            case 1:
                AvatarEditActivity avatarEditActivity = (AvatarEditActivity) this.target;
                Intrinsics.checkNotNullParameter(avatarEditActivity, "this$0");
                // A save needs a chosen avatar: while nameEvent holds no value, a toast asks the
                // user to pick one and nothing else happens.
                if (avatarEditActivity.getViewModel().nameEvent.getValue() == null) {
                    ToastUtils.showShort(R.string.toast_select_avatar);
                    return;
                }
                AvatarEditViewModel viewModel = avatarEditActivity.getViewModel();
                // The binding is read twice, once for the base image view and once for the sticker
                // layer; if it was never assigned, either read raises Kotlin's
                // uninitialized-property error instead of a plain NullPointerException.
                ActivityAvatarEditBinding imageBinding = avatarEditActivity.binding;
                if (imageBinding != null) {
                    SubsamplingScaleImageView subsamplingScaleImageView = imageBinding.image;
                    Intrinsics.checkNotNullExpressionValue(subsamplingScaleImageView, "binding.ivAvatarBase");
                    ActivityAvatarEditBinding stickerBinding = avatarEditActivity.binding;
                    if (stickerBinding != null) {
                        StickerView stickerView = stickerBinding.stickerView;
                        Intrinsics.checkNotNullExpressionValue(stickerView, "binding.stickerViewEditer");
                        Objects.requireNonNull(viewModel);
                        // The text state is set to loading before the coroutine is launched, so
                        // anything observing it sees loading before any save work starts.
                        viewModel.textState.loading();
                        // The launch uses the view model's scope with default start, so the save
                        // is tied to the view model's lifetime, not the activity's; SaveAvatarWork
                        // is handed the base image view, the sticker view and the view model.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SaveAvatarWork.INSTANCE.run(subsamplingScaleImageView, stickerView, viewModel, continuation));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // The call before this always throws, so throw null is never reached and only
                    // ends the branch for the compiler.
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                MineCollectActivity mineCollectActivity = (MineCollectActivity) this.target;
                Intrinsics.checkNotNullParameter(mineCollectActivity, "this$0");
                ActivityMineCollectBinding activityMineCollectBinding = mineCollectActivity.binding;
                if (activityMineCollectBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (activityMineCollectBinding.pager.getCurrentItem() == 0) {
                    ((AvatarCollectionViewModel) mineCollectActivity.avatarCollectionViewModel.getValue()).collectAction.setValue(Boolean.TRUE);
                    return;
                } else {
                    ((WallpaperCollectionViewModel) mineCollectActivity.wallpaperCollectionViewModel.getValue()).collectChanged.setValue(Boolean.TRUE);
                    return;
                }
            case 3:
                WallpaperPreviewActivity wallpaperPreviewActivity = (WallpaperPreviewActivity) this.target;
                Intrinsics.checkNotNullParameter(wallpaperPreviewActivity, "this$0");
                wallpaperPreviewActivity.finish();
                return;
            case 4:
                FendeVanActivity fendeVanActivity = (FendeVanActivity) this.target;
                Intrinsics.checkNotNullParameter(fendeVanActivity, "this$0");
                // Passes type 1 to selectType; the meaning of that value lives inside
                // FendeVanActivity.
                fendeVanActivity.selectType(1);
                return;
            case 5:
                GifPreviewActivity gifPreviewActivity = (GifPreviewActivity) this.target;
                Intrinsics.checkNotNullParameter(gifPreviewActivity, "this$0");
                // Saving the GIF is wrapped in a media-access request, with a GifSaveAction for
                // this activity handed over as the work to run.
                StoragePermissionHelper.requestMediaAccess(gifPreviewActivity, new GifSaveAction(gifPreviewActivity));
                return;
            case 6:
                IconChangeActivity iconChangeActivity = (IconChangeActivity) this.target;
                Intrinsics.checkNotNullParameter(iconChangeActivity, "this$0");
                IconAppListDialog iconAppListDialog = new IconAppListDialog();
                // The listener is assigned right after show; because show only commits a fragment
                // transaction, the dialog has not been created yet when the field is written.
                iconAppListDialog.show(iconChangeActivity.getSupportFragmentManager(), "IconAppListDialog");
                iconAppListDialog.listener = new IconAppListListener(iconChangeActivity);
                return;
            case 7:
                ZalraRixActivity zalraRixActivity = (ZalraRixActivity) this.target;
                Intrinsics.checkNotNullParameter(zalraRixActivity, "this$0");
                zalraRixActivity.finish();
                return;
            case 8:
                ZalraRixPreviewActivity zalraRixPreviewActivity = (ZalraRixPreviewActivity) this.target;
                Intrinsics.checkNotNullParameter(zalraRixPreviewActivity, "this$0");
                zalraRixPreviewActivity.finish();
                return;
            case 9:
                LoginDialog loginDialog = (LoginDialog) this.target;
                Intrinsics.checkNotNullParameter(loginDialog, "this$0");
                loginDialog.dismiss();
                return;
            case 10:
                MineMenuDetailsDialog mineMenuDetailsDialog = (MineMenuDetailsDialog) this.target;
                Intrinsics.checkNotNullParameter(mineMenuDetailsDialog, "this$0");
                mineMenuDetailsDialog.dismiss();
                return;
            case 11:
                WarmPromptDialog warmPromptDialog = (WarmPromptDialog) this.target;
                Intrinsics.checkNotNullParameter(warmPromptDialog, "this$0");
                // The callback is optional, and the dialog is dismissed whether or not one is set.
                WarmPromptDialog.Callback callback = warmPromptDialog.listener;
                if (callback != null) {
                    callback.onDismiss();
                }
                warmPromptDialog.dismiss();
                return;
            case 12:
                IconChangePermissionDialog iconChangePermissionDialog = (IconChangePermissionDialog) this.target;
                Intrinsics.checkNotNullParameter(iconChangePermissionDialog, "this$0");
                // The preference not_prompt_open_shortcut_permission is written as false before
                // the callback runs, so it is stored even when no callback is set.
                SPUtils.getInstance().put("not_prompt_open_shortcut_permission", false);
                IconChangePermissionDialog.PermissionCallback permissionCallback = iconChangePermissionDialog.listener;
                if (permissionCallback != null) {
                    permissionCallback.onConfirm();
                }
                iconChangePermissionDialog.dismiss();
                return;
            case 13:
                IconChangeSelectDialog iconChangeSelectDialog = (IconChangeSelectDialog) this.target;
                Intrinsics.checkNotNullParameter(iconChangeSelectDialog, "this$0");
                IconChangeSelectDialog.SelectCallback selectCallback = iconChangeSelectDialog.listener;
                if (selectCallback != null) {
                    // Only the secondary action is forwarded, and the dialog is dismissed
                    // afterwards in every case.
                    selectCallback.onSecondaryAction();
                }
                iconChangeSelectDialog.dismiss();
                return;
            case 14:
                MineFragment mineFragment = (MineFragment) this.target;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                // The login dialog opens only when no user info is stored; for a stored user the
                // click does nothing.
                if (UserInfoStore.INSTANCE.getUserInfo() == null) {
                    LoginDialog mineLoginDialog = new LoginDialog();
                    mineLoginDialog.show(mineFragment.getChildFragmentManager(), "LoginDialog");
                    // MineLoginListener gets the fragment, so the fragment is the object the login
                    // result is passed on to.
                    mineLoginDialog.listener = new MineLoginListener(mineFragment);
                    return;
                }
                return;
            case 15:
                AvatarEditMenuView avatarEditMenuView = (AvatarEditMenuView) this.target;
                Intrinsics.checkNotNullParameter(avatarEditMenuView, "this$0");
                // Delegates to the menu view, which decides what its default selection is.
                avatarEditMenuView.selectDefault();
                return;
            case 16:
                HomePageAvatarHeadView homePageAvatarHeadView = (HomePageAvatarHeadView) this.target;
                Intrinsics.checkNotNullParameter(homePageAvatarHeadView, "this$0");
                // Resets the head to its empty look: the title switches to the empty-title
                // resource, the content text is cleared, the avatar is hidden with INVISIBLE so it
                // keeps its layout space, and the empty view is shown.
                homePageAvatarHeadView.binding.titleView.setText(R.string.home_head_title_empty);
                homePageAvatarHeadView.binding.contentView.setText("");
                homePageAvatarHeadView.binding.avatarView.setVisibility(View.INVISIBLE);
                homePageAvatarHeadView.binding.emptyView.setVisibility(View.VISIBLE);
                // The listener is told only after the views change, so anything it reads from the
                // head already sees the empty state.
                HomePageAvatarHeadView.HeadListener headListener = homePageAvatarHeadView.listener;
                if (headListener != null) {
                    headListener.onUpdate();
                    return;
                }
                return;
            case 17:
                HomePageNavigationBarView homePageNavigationBarView = (HomePageNavigationBarView) this.target;
                Intrinsics.checkNotNullParameter(homePageNavigationBarView, "this$0");
                // The navigation bar's own method handles the tab switch; this branch only
                // forwards the click.
                homePageNavigationBarView.selectSecondTab();
                return;
            // Selectors without a case are ignored, not rejected.
            default:
                return;
        }
    }
}
