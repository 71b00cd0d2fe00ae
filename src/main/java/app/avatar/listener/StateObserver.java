package app.avatar.listener;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
 * One Observer class serves many screens. $r8$classId picks the branch and target is the screen it
 * acts on. target must be an instance of the class that branch casts to, or the first onChanged
 * throws ClassCastException. Ids 0 to 11 have their own branch, and every other id falls to the
 * EditStickerFragment branch.
 */
public final class StateObserver implements Observer {
    public final int $r8$classId;
    public final Object target;

    /**
     * The id is stored unchecked, so a wrong id only fails later, when a value arrives.
     */
    public StateObserver(Object obj, int id) {
        this.$r8$classId = id;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.$r8$classId) {
            case 0:
                AvatarCategoryActivity avatarCategoryActivity = (AvatarCategoryActivity) this.target;
                StateData stateData = (StateData) value;
                // Fails fast on a null target before any view is touched.
                Intrinsics.checkNotNullParameter(avatarCategoryActivity, "this$0");
                // The empty text is cleared on every emission, before the status check, so LOADING
                // and ERROR reset it too.
                avatarCategoryActivity.getEmptyView().showMessage("");
                // Only SUCCESS replaces the list, so LOADING and ERROR leave the previous rows on
                // screen.
                if (stateData.status != StateData.Status.SUCCESS) {
                    return;
                }
                avatarCategoryActivity.getAdapter().setList((Collection) stateData.data);
                return;
            case 1:
                AvatarEditActivity avatarEditActivity = (AvatarEditActivity) this.target;
                StateData stateData2 = (StateData) value;
                Intrinsics.checkNotNullParameter(avatarEditActivity, "this$0");
                StateData.Status editStatus = stateData2.status;
                // 0 is View.VISIBLE and 8 is View.GONE. LOADING shows the container and the other
                // two outcomes hide it.
                if (editStatus == StateData.Status.LOADING) {
                    ActivityAvatarEditBinding activityAvatarEditBinding = avatarEditActivity.binding;
                    if (activityAvatarEditBinding != null) {
                        activityAvatarEditBinding.container.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        // A null binding means the lateinit binding was never assigned. This call
                        // throws, and the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (editStatus == StateData.Status.ERROR) {
                    ActivityAvatarEditBinding activityAvatarEditBinding2 = avatarEditActivity.binding;
                    if (activityAvatarEditBinding2 != null) {
                        activityAvatarEditBinding2.container.setVisibility(View.GONE);
                        ToastUtils.showShort(2131755286);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (editStatus != StateData.Status.SUCCESS) {
                    return;
                } else {
                    ActivityAvatarEditBinding activityAvatarEditBinding3 = avatarEditActivity.binding;
                    if (activityAvatarEditBinding3 != null) {
                        // The container is hidden before the null check, so a SUCCESS with a null
                        // path still clears it but opens nothing.
                        activityAvatarEditBinding3.container.setVisibility(View.GONE);
                        String str = (String) stateData2.data;
                        if (str == null) {
                            return;
                        }
                        // The saved path travels under "imagePath", with "isAvatar" set to true.
                        Intent intent = new Intent(avatarEditActivity, AvatarSaveSuccessActivity.class);
                        intent.putExtra("isAvatar", true);
                        intent.putExtra("imagePath", str);
                        avatarEditActivity.startActivity(intent);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                WallpaperPreviewActivity wallpaperPreviewActivity = (WallpaperPreviewActivity) this.target;
                Boolean bool = (Boolean) value;
                Intrinsics.checkNotNullParameter(wallpaperPreviewActivity, "this$0");
                // A null Boolean throws here instead of being stored.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // The field is assigned first, so updateCollectState runs after the new value is
                // stored.
                wallpaperPreviewActivity.isCollected = bool;
                wallpaperPreviewActivity.updateCollectState();
                return;
            case 3:
                GridCutActivity gridCutActivity = (GridCutActivity) this.target;
                Boolean bool2 = (Boolean) value;
                Intrinsics.checkNotNullParameter(gridCutActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool2, "it");
                // Only true hides the container and shows a toast. false is ignored.
                if (bool2.booleanValue()) {
                    ActivityGridCutBinding activityGridCutBinding = gridCutActivity.binding;
                    if (activityGridCutBinding != null) {
                        activityGridCutBinding.container.setVisibility(View.GONE);
                        ToastUtils.showShort(2131755290);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            case 4:
                FendeVanCameraActivity fendeVanCameraActivity = (FendeVanCameraActivity) this.target;
                StateData stateData3 = (StateData) value;
                Intrinsics.checkNotNullParameter(fendeVanCameraActivity, "this$0");
                StateData.Status cameraStatus = stateData3.status;
                if (cameraStatus == StateData.Status.LOADING) {
                    ActivityFendeVanCameraBinding activityFendeVanCameraBinding = fendeVanCameraActivity.binding;
                    if (activityFendeVanCameraBinding != null) {
                        activityFendeVanCameraBinding.loadingView.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (cameraStatus == StateData.Status.ERROR) {
                    ActivityFendeVanCameraBinding activityFendeVanCameraBinding2 = fendeVanCameraActivity.binding;
                    if (activityFendeVanCameraBinding2 != null) {
                        // ERROR hides both the loading view and its mask. The binding is read
                        // and null-checked again for the second view.
                        activityFendeVanCameraBinding2.loadingView.setVisibility(View.GONE);
                        ActivityFendeVanCameraBinding activityFendeVanCameraBinding3 = fendeVanCameraActivity.binding;
                        if (activityFendeVanCameraBinding3 != null) {
                            activityFendeVanCameraBinding3.loadingMask.setVisibility(View.GONE);
                            ToastUtils.showShort(2131755299);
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
                    // SUCCESS does not hide the loading view here. A null path ends the branch
                    // without asking for media access.
                    String str2 = (String) stateData3.data;
                    if (str2 == null) {
                        return;
                    }
                    // The path is handed on inside the action given to requestMediaAccess.
                    StoragePermissionHelper.requestMediaAccess(fendeVanCameraActivity, new FendeVanRetrySaveAction(fendeVanCameraActivity, str2));
                    return;
                }
            case 5:
                GifCategoryDetailsActivity gifCategoryDetailsActivity = (GifCategoryDetailsActivity) this.target;
                StateData stateData4 = (StateData) value;
                Intrinsics.checkNotNullParameter(gifCategoryDetailsActivity, "this$0");
                // The empty text is set on every emission, whatever the status.
                gifCategoryDetailsActivity.getEmptyView().showMessage("该分类下还没有数据噢~");
                StateData.Status gifStatus = stateData4.status;
                if (gifStatus == StateData.Status.ERROR) {
                    // A failed page marks the load-more footer as failed instead of touching rows
                    // already shown.
                    gifCategoryDetailsActivity.getAdapter().getLoadMoreModule().loadMoreFail();
                    return;
                } else if (gifStatus != StateData.Status.SUCCESS) {
                    return;
                } else {
                    List gifImages = (List) stateData4.data;
                    if (gifImages != null) {
                        // fewer than a full page means there is nothing more to load
                        if (gifImages.size() < 50) {
                            gifCategoryDetailsActivity.getAdapter().getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            gifCategoryDetailsActivity.getAdapter().getLoadMoreModule().loadMoreComplete();
                        }
                        BaseQuickAdapter adapter = gifCategoryDetailsActivity.getAdapter();
                        // Only a null check on the view model. Its result is not used.
                        Objects.requireNonNull(gifCategoryDetailsActivity.getViewModel());
                        ArrayList arrayList = new ArrayList();
                        Iterator it = gifImages.iterator();
                        while (it.hasNext()) {
                            GifImage gifImage = (GifImage) it.next();
                            Intrinsics.checkNotNullParameter(gifImage, "gifImage");
                            // Each GifImage is wrapped in order. addData appends, so pages
                            // accumulate rather than replace.
                            arrayList.add(new GifListItem(1, 1, gifImage, null));
                        }
                        adapter.addData(arrayList);
                    }
                    // SUCCESS with null data is treated like ERROR for the footer.
                    if (stateData4.data == null) {
                        gifCategoryDetailsActivity.getAdapter().getLoadMoreModule().loadMoreFail();
                        return;
                    }
                    return;
                }
            case 6:
                IconChangeActivity iconChangeActivity = (IconChangeActivity) this.target;
                Boolean bool3 = (Boolean) value;
                Intrinsics.checkNotNullParameter(iconChangeActivity, "this$0");
                // The dialog is shown for every emission, whether the value is true, false or
                // null.
                new IconChangeSuccessDialog().show(iconChangeActivity.getSupportFragmentManager(), "IconChangeSuccessDialog");
                return;
            case 7:
                LoginDialog loginDialog = (LoginDialog) this.target;
                Boolean bool4 = (Boolean) value;
                Intrinsics.checkNotNullParameter(loginDialog, "this$0");
                DialogLoginBinding dialogLoginBinding = loginDialog.binding;
                if (dialogLoginBinding != null) {
                    // The progress frame is hidden before the result is checked, so both outcomes
                    // clear it.
                    dialogLoginBinding.frameLayout.setVisibility(View.GONE);
                    Intrinsics.checkNotNullExpressionValue(bool4, "it");
                    if (bool4.booleanValue()) {
                        ToastUtils.showShort(2131755292);
                        // The listener, if set, is told before the dialog is dismissed.
                        LoginDialog.OnLoginListener onLoginListener = loginDialog.listener;
                        if (onLoginListener != null) {
                            onLoginListener.onLogin();
                        }
                        loginDialog.dismiss();
                        return;
                    }
                    ToastUtils.showShort(2131755291);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 8:
                IconAppListDialog iconAppListDialog = (IconAppListDialog) this.target;
                StateData stateData5 = (StateData) value;
                Intrinsics.checkNotNullParameter(iconAppListDialog, "this$0");
                DialogIconAppListBinding dialogIconAppListBinding = iconAppListDialog.binding;
                if (dialogIconAppListBinding != null) {
                    // textView2 is made visible on every emission, before the status is read.
                    dialogIconAppListBinding.textView2.setVisibility(View.VISIBLE);
                    StateData.Status appListStatus = stateData5.status;
                    if (appListStatus == StateData.Status.LOADING) {
                        throw new NotImplementedError();
                    } else if (appListStatus == StateData.Status.ERROR) {
                        throw new NotImplementedError();
                    } else if (appListStatus != StateData.Status.SUCCESS) {
                        return;
                    } else {
                        // SUCCESS replaces the secondary list, and other statuses not handled
                        // above are ignored.
                        iconAppListDialog.getSecondaryAdapter().setList((Collection) stateData5.data);
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 9:
                IconLibraryDialog iconLibraryDialog = (IconLibraryDialog) this.target;
                StateData stateData6 = (StateData) value;
                Intrinsics.checkNotNullParameter(iconLibraryDialog, "this$0");
                // As in the category screen: a fixed empty text on every emission, and only
                // SUCCESS replaces the list.
                iconLibraryDialog.getEmptyView().showMessage("还没有图标数据噢~");
                if (stateData6.status != StateData.Status.SUCCESS) {
                    return;
                }
                iconLibraryDialog.getCategoryAdapter().setList((Collection) stateData6.data);
                return;
            case 10:
                HomePageWallpaperFragment homePageWallpaperFragment = (HomePageWallpaperFragment) this.target;
                StateData stateData7 = (StateData) value;
                Intrinsics.checkNotNullParameter(homePageWallpaperFragment, "this$0");
                // Every emission resets the main empty text, and ERROR also sets the secondary
                // empty view's text.
                homePageWallpaperFragment.getEmptyView().showMessage("空空如也~ 点击重新获取数据");
                StateData.Status wallpaperStatus = stateData7.status;
                if (wallpaperStatus == StateData.Status.ERROR) {
                    homePageWallpaperFragment.getSecondaryEmptyView().showMessage("空空如也~");
                    return;
                } else if (wallpaperStatus != StateData.Status.SUCCESS) {
                    return;
                } else {
                    homePageWallpaperFragment.getCategoryAdapter().setList((Collection) stateData7.data);
                    // setList must run first, because this call reads from the adapter after the
                    // new list is in.
                    homePageWallpaperFragment.getCategoryViewModel().queryWallpaperCategoryById(homePageWallpaperFragment.getCategoryAdapter().getSelectedItem().getId());
                    return;
                }
            case 11:
                MineCollectAvatarFragment mineCollectAvatarFragment = (MineCollectAvatarFragment) this.target;
                StateData stateData8 = (StateData) value;
                Intrinsics.checkNotNullParameter(mineCollectAvatarFragment, "this$0");
                // The empty view shows its message on every emission, and only SUCCESS replaces the list.
                mineCollectAvatarFragment.getEmptyDataView().showMessage("");
                if (stateData8.status != StateData.Status.SUCCESS) {
                    return;
                }
                mineCollectAvatarFragment.getAdapter().setList((Collection) stateData8.data);
                return;
            default:
                // Reached by every id other than 0 to 11.
                EditStickerFragment editStickerFragment = (EditStickerFragment) this.target;
                StateData stateData9 = (StateData) value;
                Intrinsics.checkNotNullParameter(editStickerFragment, "this$0");
                if (stateData9.status != StateData.Status.SUCCESS) {
                    return;
                }
                List list = (List) stateData9.data;
                // SUCCESS with null data leaves the current categories unchanged.
                if (list == null) {
                    return;
                }
                editStickerFragment.getCategoryAdapter().setList(list);
                // The first category is selected after every replacement, even when the list is
                // empty.
                editStickerFragment.selectCategory(0);
                return;
        }
    }
}
