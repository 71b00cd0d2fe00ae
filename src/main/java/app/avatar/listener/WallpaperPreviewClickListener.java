/*
 * Handles two wallpaper preview buttons, chosen by type. Type 0 passes a
 * WallpaperPreviewLoadAction to StoragePermissionHelper.requestMediaAccess. Any other type toggles
 * whether the wallpaper at currentShowPosition is collected. Without a stored user, a LoginDialog
 * opens with a WallpaperLoginListener. Otherwise a remove or add coroutine is launched in the
 * collection view model's scope, and isCollected flips at once.
 */
package app.avatar.listener;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.jc.avatar.ui.activity.WallpaperPreviewActivity;
import com.jc.avatar.ui.dialog.LoginDialog;
import com.jc.avatar.viewmodel.WallpaperCollectionViewModel;

import java.util.Objects;

import app.avatar.coroutines.AddWallpaperCollectCoroutineKt;
import app.avatar.coroutines.RemoveWallpaperCollectCoroutineKt;
import app.model.WallpaperImage;
import app.permission.StoragePermissionHelper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.user.UserInfoStore;

public final class WallpaperPreviewClickListener implements View.OnClickListener {
    public final int type;
    public final WallpaperPreviewActivity activity;

    public WallpaperPreviewClickListener(WallpaperPreviewActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                WallpaperPreviewActivity this$0 = this.activity;
                int initialValue = WallpaperPreviewActivity.initialValue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                StoragePermissionHelper.requestMediaAccess(this$0, new WallpaperPreviewLoadAction(this$0));
                break;
            }

            default: {
                WallpaperPreviewActivity previewActivity = this.activity;
                int initialValue = WallpaperPreviewActivity.initialValue;
                Intrinsics.checkNotNullParameter(previewActivity, "this$0");
                // 未登录时先弹出登录框，否则切换当前壁纸的收藏状态
                if (UserInfoStore.INSTANCE.getUserInfo() == null) {
                    LoginDialog dialog = new LoginDialog();
                    dialog.show(previewActivity.getSupportFragmentManager(), "loginDialog");
                    // The toggle below is skipped on this path, so isCollected stays as it was.
                    dialog.listener = new WallpaperLoginListener(previewActivity);
                } else {
                    Object data;
                    WallpaperImage wallpaper;
                    // The direction follows the flag before the flip: true launches the remove
                    // coroutine, false launches the add coroutine.
                    if (previewActivity.isCollected) {
                        WallpaperCollectionViewModel viewModel = previewActivity.getCollectionViewModel();
                        // The lambda captures wallpaper, a local, so the coroutine acts on the
                        // item shown at click time even if the user swipes before it runs.
                        data = previewActivity.getWallpaperPreviewAdapter().getData(previewActivity.currentShowPosition);
                        Intrinsics.checkNotNullExpressionValue(data, "wallpaperPreviewAdapter.…Data(currentShowPosition)");
                        wallpaper = (WallpaperImage) data;
                        // Throws NullPointerException when there is no collection view model,
                        // before any coroutine starts.
                        Objects.requireNonNull(viewModel);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RemoveWallpaperCollectCoroutineKt.removeWallpaperCollectCoroutine(wallpaper, continuation));
                    } else {
                        WallpaperCollectionViewModel viewModel = previewActivity.getCollectionViewModel();
                        data = previewActivity.getWallpaperPreviewAdapter().getData(previewActivity.currentShowPosition);
                        Intrinsics.checkNotNullExpressionValue(data, "wallpaperPreviewAdapter.…Data(currentShowPosition)");
                        wallpaper = (WallpaperImage) data;
                        Objects.requireNonNull(viewModel);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AddWallpaperCollectCoroutineKt.addWallpaperCollectCoroutine(wallpaper, continuation));
                    }

                    // Flipped right after the launch, not when the coroutine completes, and
                    // updateCollectState then redraws from the new flag. Example: clicking a
                    // collected wallpaper launches a remove, and the wallpaper shows as not
                    // collected immediately.
                    previewActivity.isCollected = !previewActivity.isCollected;
                    previewActivity.updateCollectState();
                }
            }
        }
    }
}
