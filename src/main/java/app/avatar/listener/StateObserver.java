/*
 * Handles LiveData emissions for many screens, dialogs and fragments through one Observer: the
 * integer selector fixed at construction decides how both the target and the emitted value are
 * cast, and then updates that target's UI. Most branches receive a StateData with a status and a
 * data payload and react to LOADING, ERROR and SUCCESS, while others receive a Boolean. SUCCESS
 * payloads fill or extend adapters, open the save-success screen, start a media-access request
 * before saving a converted image, or drive load-more paging for a GIF list. The selector, the
 * target's class and the LiveData's value type must all match, or the casts fail on the first
 * emission.
 */
package app.avatar.listener;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jc.avatar.R;
import com.jc.avatar.databinding.ActivityAvatarEditBinding;
import com.jc.avatar.databinding.ActivityFendeVanCameraBinding;
import com.jc.avatar.databinding.ActivityGridCutBinding;
import com.jc.avatar.databinding.DialogIconAppListBinding;
import com.jc.avatar.databinding.DialogLoginBinding;
import com.jc.avatar.ui.activity.AvatarCategoryActivity;
import com.jc.avatar.ui.activity.AvatarEditActivity;
import com.jc.avatar.ui.activity.AvatarSaveSuccessActivity;
import com.jc.avatar.ui.activity.WallpaperPreviewActivity;
import com.jc.avatar.ui.activity.tools.GridCutActivity;
import com.jc.avatar.ui.activity.tools.fendevan.FendeVanCameraActivity;
import com.jc.avatar.ui.activity.tools.gif.GifCategoryDetailsActivity;
import com.jc.avatar.ui.activity.tools.icon.IconChangeActivity;
import com.jc.avatar.ui.dialog.LoginDialog;
import com.jc.avatar.ui.dialog.icon.IconAppListDialog;
import com.jc.avatar.ui.dialog.icon.IconChangeSuccessDialog;
import com.jc.avatar.ui.dialog.icon.IconLibraryDialog;
import com.jc.avatar.ui.fragment.HomePageWallpaperFragment;
import com.jc.avatar.ui.fragment.collect.MineCollectAvatarFragment;
import com.jc.avatar.ui.fragment.edit.EditStickerFragment;

import app.fendevan.FendeVanRetrySaveAction;
import app.item.GifListItem;
import app.model.GifImage;
import app.permission.StoragePermissionHelper;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import state.StateData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Only its two final fields are held; each emission reads the target's current binding, adapters
 * and view models.
 */
public final class StateObserver implements Observer {
    /**
     * Picks the branch in onChanged: 0 to 11 have explicit cases, and every other value runs the
     * default branch, which expects an EditStickerFragment target.
     */
    public final int $r8$classId;
    public final Object target;

    public StateObserver(Object obj, int id) {
        this.$r8$classId = id;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.$r8$classId) {
            case 0:
                AvatarCategoryActivity avatarCategoryActivity = (AvatarCategoryActivity) this.target;
                // The value is cast before the target is null-checked, so a value of the wrong
                // type throws ClassCastException first.
                StateData categoriesState = (StateData) value;
                Intrinsics.checkNotNullParameter(avatarCategoryActivity, "this$0");
                // The empty view is given an empty message on every emission, before the status is
                // looked at.
                avatarCategoryActivity.getEmptyView().showMessage("");
                // Only SUCCESS changes the list; LOADING and ERROR leave the current contents in
                // place.
                if (categoriesState.status != StateData.Status.SUCCESS) {
                    return;
                }
                // setList replaces the adapter contents with the payload exactly as received.
                avatarCategoryActivity.getAdapter().setList((Collection) categoriesState.data);
                return;
            case 1:
                AvatarEditActivity avatarEditActivity = (AvatarEditActivity) this.target;
                StateData saveState = (StateData) value;
                Intrinsics.checkNotNullParameter(avatarEditActivity, "this$0");
                StateData.Status editStatus = saveState.status;
                // LOADING shows the container and the other two outcomes hide it.
                if (editStatus == StateData.Status.LOADING) {
                    ActivityAvatarEditBinding loadingBinding = avatarEditActivity.binding;
                    if (loadingBinding != null) {
                        loadingBinding.container.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (editStatus == StateData.Status.ERROR) {
                    ActivityAvatarEditBinding errorBinding = avatarEditActivity.binding;
                    if (errorBinding != null) {
                        errorBinding.container.setVisibility(View.GONE);
                        ToastUtils.showShort(R.string.toast_edit_fail);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (editStatus != StateData.Status.SUCCESS) {
                    return;
                } else {
                    ActivityAvatarEditBinding successBinding = avatarEditActivity.binding;
                    if (successBinding != null) {
                        successBinding.container.setVisibility(View.GONE);
                        String savedPath = (String) saveState.data;
                        // A SUCCESS without a path still hides the container but opens no screen.
                        if (savedPath == null) {
                            return;
                        }
                        Intent intent = new Intent(avatarEditActivity, AvatarSaveSuccessActivity.class);
                        // The success screen gets isAvatar set to true and the saved file path
                        // under imagePath.
                        intent.putExtra("isAvatar", true);
                        intent.putExtra("imagePath", savedPath);
                        avatarEditActivity.startActivity(intent);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                WallpaperPreviewActivity wallpaperPreviewActivity = (WallpaperPreviewActivity) this.target;
                Boolean isCollected = (Boolean) value;
                Intrinsics.checkNotNullParameter(wallpaperPreviewActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(isCollected, "it");
                // updateCollectState takes no argument, so the flag has to be stored on the
                // activity before it is called.
                wallpaperPreviewActivity.isCollected = isCollected;
                wallpaperPreviewActivity.updateCollectState();
                return;
            case 3:
                GridCutActivity gridCutActivity = (GridCutActivity) this.target;
                Boolean cutSaved = (Boolean) value;
                Intrinsics.checkNotNullParameter(gridCutActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(cutSaved, "it");
                // Only true hides the progress container and shows the saved toast; false leaves
                // the container as it is.
                if (cutSaved.booleanValue()) {
                    ActivityGridCutBinding activityGridCutBinding = gridCutActivity.binding;
                    if (activityGridCutBinding != null) {
                        activityGridCutBinding.container.setVisibility(View.GONE);
                        ToastUtils.showShort(R.string.toast_cut_saved);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            case 4:
                FendeVanCameraActivity fendeVanCameraActivity = (FendeVanCameraActivity) this.target;
                StateData sketchState = (StateData) value;
                Intrinsics.checkNotNullParameter(fendeVanCameraActivity, "this$0");
                StateData.Status cameraStatus = sketchState.status;
                // LOADING shows only loadingView; loadingMask is not touched here, although ERROR
                // hides it.
                if (cameraStatus == StateData.Status.LOADING) {
                    ActivityFendeVanCameraBinding loadingBinding = fendeVanCameraActivity.binding;
                    if (loadingBinding != null) {
                        loadingBinding.loadingView.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (cameraStatus == StateData.Status.ERROR) {
                    ActivityFendeVanCameraBinding errorBinding = fendeVanCameraActivity.binding;
                    if (errorBinding != null) {
                        // ERROR hides both the loading view and its mask. The binding is read
                        // and null-checked again for the second view.
                        errorBinding.loadingView.setVisibility(View.GONE);
                        ActivityFendeVanCameraBinding maskBinding = fendeVanCameraActivity.binding;
                        if (maskBinding != null) {
                            maskBinding.loadingMask.setVisibility(View.GONE);
                            ToastUtils.showShort(R.string.toast_convert_fail);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (cameraStatus != StateData.Status.SUCCESS) {
                    return;
                } else {
                    // SUCCESS leaves the loading view as it is and takes the converted image path
                    // from the payload; a null path stops here.
                    String sketchPath = (String) sketchState.data;
                    if (sketchPath == null) {
                        return;
                    }
                    // The save runs through a media-access request, with FendeVanRetrySaveAction
                    // getting the activity and the path to write.
                    StoragePermissionHelper.requestMediaAccess(fendeVanCameraActivity, new FendeVanRetrySaveAction(fendeVanCameraActivity, sketchPath));
                    return;
                }
            case 5:
                GifCategoryDetailsActivity gifCategoryDetailsActivity = (GifCategoryDetailsActivity) this.target;
                StateData gifPageState = (StateData) value;
                Intrinsics.checkNotNullParameter(gifCategoryDetailsActivity, "this$0");
                // A fixed message is set on the empty view on every emission, before the status is
                // checked.
                gifCategoryDetailsActivity.getEmptyView().showMessage("该分类下还没有数据噢~");
                StateData.Status gifStatus = gifPageState.status;
                if (gifStatus == StateData.Status.ERROR) {
                    // ERROR marks the current load-more request as failed and adds no items.
                    gifCategoryDetailsActivity.getAdapter().getLoadMoreModule().loadMoreFail();
                    return;
                } else if (gifStatus != StateData.Status.SUCCESS) {
                    return;
                } else {
                    List gifImages = (List) gifPageState.data;
                    if (gifImages != null) {
                        // fewer than a full page means there is nothing more to load
                        if (gifImages.size() < 50) {
                            // With 50 items, loadMoreComplete keeps paging open; with 49,
                            // loadMoreEnd(false) ends paging and, with false, keeps the
                            // end-of-list view shown.
                            gifCategoryDetailsActivity.getAdapter().getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            gifCategoryDetailsActivity.getAdapter().getLoadMoreModule().loadMoreComplete();
                        }
                        BaseQuickAdapter adapter = gifCategoryDetailsActivity.getAdapter();
                        // Only checks that the activity's view model is not null; its value is not
                        // used after that.
                        Objects.requireNonNull(gifCategoryDetailsActivity.getViewModel());
                        ArrayList gifItems = new ArrayList();
                        Iterator gifIterator = gifImages.iterator();
                        while (gifIterator.hasNext()) {
                            GifImage gifImage = (GifImage) gifIterator.next();
                            Intrinsics.checkNotNullParameter(gifImage, "gifImage");
                            // Each GifImage is wrapped in a GifListItem built with 1, 1 and a null
                            // last argument; addData then appends the batch, so pages build up
                            // instead of replacing each other.
                            gifItems.add(new GifListItem(1, 1, gifImage, null));
                        }
                        adapter.addData(gifItems);
                    }
                    // A SUCCESS with null data is reported to the load-more module as a failure,
                    // the same as ERROR.
                    if (gifPageState.data == null) {
                        gifCategoryDetailsActivity.getAdapter().getLoadMoreModule().loadMoreFail();
                        return;
                    }
                    return;
                }
            case 6:
                IconChangeActivity iconChangeActivity = (IconChangeActivity) this.target;
                Boolean shortcutPinned = (Boolean) value;
                Intrinsics.checkNotNullParameter(iconChangeActivity, "this$0");
                // Every emission shows a new IconChangeSuccessDialog on the activity's fragment
                // manager.
                new IconChangeSuccessDialog().show(iconChangeActivity.getSupportFragmentManager(), "IconChangeSuccessDialog");
                return;
            case 7:
                LoginDialog loginDialog = (LoginDialog) this.target;
                Boolean loginSucceeded = (Boolean) value;
                Intrinsics.checkNotNullParameter(loginDialog, "this$0");
                DialogLoginBinding dialogLoginBinding = loginDialog.binding;
                if (dialogLoginBinding != null) {
                    // The progress overlay is hidden before the result is checked, so it goes away
                    // for both success and failure.
                    dialogLoginBinding.frameLayout.setVisibility(View.GONE);
                    Intrinsics.checkNotNullExpressionValue(loginSucceeded, "it");
                    // On success the toast and the listener run before dismiss, so the listener is
                    // called while the dialog is still shown; on failure only a toast appears and
                    // the dialog stays open for another try.
                    if (loginSucceeded.booleanValue()) {
                        ToastUtils.showShort(R.string.toast_login_success);
                        LoginDialog.OnLoginListener onLoginListener = loginDialog.listener;
                        if (onLoginListener != null) {
                            onLoginListener.onLogin();
                        }
                        loginDialog.dismiss();
                        return;
                    }
                    ToastUtils.showShort(R.string.toast_login_fail);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 8:
                IconAppListDialog iconAppListDialog = (IconAppListDialog) this.target;
                StateData appListState = (StateData) value;
                Intrinsics.checkNotNullParameter(iconAppListDialog, "this$0");
                DialogIconAppListBinding dialogIconAppListBinding = iconAppListDialog.binding;
                if (dialogIconAppListBinding != null) {
                    // textView2 is made visible on every emission, before the status is examined.
                    dialogIconAppListBinding.textView2.setVisibility(View.VISIBLE);
                    StateData.Status appListStatus = appListState.status;
                    if (appListStatus == StateData.Status.LOADING) {
                        throw new NotImplementedError();
                    } else if (appListStatus == StateData.Status.ERROR) {
                        throw new NotImplementedError();
                    } else if (appListStatus != StateData.Status.SUCCESS) {
                        return;
                    } else {
                        // SUCCESS replaces the secondary adapter's list with the payload.
                        iconAppListDialog.getSecondaryAdapter().setList((Collection) appListState.data);
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 9:
                IconLibraryDialog iconLibraryDialog = (IconLibraryDialog) this.target;
                StateData iconsState = (StateData) value;
                Intrinsics.checkNotNullParameter(iconLibraryDialog, "this$0");
                // A fixed message is set on every emission; only SUCCESS replaces the category
                // list.
                iconLibraryDialog.getEmptyView().showMessage("还没有图标数据噢~");
                if (iconsState.status != StateData.Status.SUCCESS) {
                    return;
                }
                iconLibraryDialog.getCategoryAdapter().setList((Collection) iconsState.data);
                return;
            case 10:
                HomePageWallpaperFragment homePageWallpaperFragment = (HomePageWallpaperFragment) this.target;
                StateData wallpaperCategoryState = (StateData) value;
                Intrinsics.checkNotNullParameter(homePageWallpaperFragment, "this$0");
                homePageWallpaperFragment.getEmptyView().showMessage("空空如也~ 点击重新获取数据");
                StateData.Status wallpaperStatus = wallpaperCategoryState.status;
                if (wallpaperStatus == StateData.Status.ERROR) {
                    // ERROR also sets a fixed message on the secondary empty view and leaves the
                    // category list as it was.
                    homePageWallpaperFragment.getSecondaryEmptyView().showMessage("空空如也~");
                    return;
                } else if (wallpaperStatus != StateData.Status.SUCCESS) {
                    return;
                } else {
                    homePageWallpaperFragment.getCategoryAdapter().setList((Collection) wallpaperCategoryState.data);
                    // The query runs after setList, so the selected item is read from the adapter
                    // once it holds the new categories, and that item's id picks the wallpapers to
                    // load.
                    homePageWallpaperFragment.getCategoryViewModel().queryWallpaperCategoryById(homePageWallpaperFragment.getCategoryAdapter().getSelectedItem().getId());
                    return;
                }
            case 11:
                MineCollectAvatarFragment mineCollectAvatarFragment = (MineCollectAvatarFragment) this.target;
                StateData collectedState = (StateData) value;
                Intrinsics.checkNotNullParameter(mineCollectAvatarFragment, "this$0");
                // The empty view shows its message on every emission, and only SUCCESS replaces the list.
                mineCollectAvatarFragment.getEmptyDataView().showMessage("");
                if (collectedState.status != StateData.Status.SUCCESS) {
                    return;
                }
                mineCollectAvatarFragment.getAdapter().setList((Collection) collectedState.data);
                return;
            default:
                // Reached by every selector not listed above, so such observers must be built with
                // an EditStickerFragment target.
                EditStickerFragment editStickerFragment = (EditStickerFragment) this.target;
                StateData templatesState = (StateData) value;
                Intrinsics.checkNotNullParameter(editStickerFragment, "this$0");
                // Only a SUCCESS with non-null data changes anything; every other emission leaves
                // the adapter untouched.
                if (templatesState.status != StateData.Status.SUCCESS) {
                    return;
                }
                List templates = (List) templatesState.data;
                if (templates == null) {
                    return;
                }
                editStickerFragment.getCategoryAdapter().setList(templates);
                // After the list is replaced, the category at index 0 is selected, so the fragment
                // shows the first category of the new templates.
                editStickerFragment.selectCategory(0);
                return;
        }
    }
}
