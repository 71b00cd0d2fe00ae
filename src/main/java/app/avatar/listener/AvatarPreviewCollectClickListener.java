/*
 * Handles two avatar preview buttons, chosen by type. Type 0 passes an AvatarPreviewLoadAction
 * through StoragePermissionHelper. Any other type toggles whether the avatar at the activity's
 * currentShowPosition is collected. With no stored user it opens a LoginDialog instead. Otherwise
 * it launches an add or remove coroutine in the collection view model's scope and flips
 * isCollected at once, without waiting for that coroutine.
 */
package app.avatar.listener;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.jc.avatar.ui.activity.AvatarPreviewActivity;
import com.jc.avatar.ui.dialog.LoginDialog;
import com.jc.avatar.viewmodel.AvatarCollectionViewModel;

import java.util.Objects;

import app.avatar.coroutines.AvatarCollectionAddCoroutine;
import app.avatar.coroutines.AvatarCollectionRemoveCoroutine;
import app.model.AvatarImage;
import app.permission.StoragePermissionHelper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.user.UserInfoStore;

public final class AvatarPreviewCollectClickListener implements View.OnClickListener {
    public final int type;
    public final AvatarPreviewActivity activity;

    public AvatarPreviewCollectClickListener(AvatarPreviewActivity owner, int type) {
        this.type = type;
        this.activity = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                AvatarPreviewActivity this$0 = this.activity;
                int initialValue = AvatarPreviewActivity.initialValue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                StoragePermissionHelper.requestMediaAccess(this$0, new AvatarPreviewLoadAction(this$0));
                break;
            }
            default: {
                AvatarPreviewActivity this$0 = this.activity;
                int initialValue = AvatarPreviewActivity.initialValue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Object data;
                AvatarImage avatar;
                AvatarCollectionViewModel viewModel;
                // 未登录时先弹出登录框，否则切换当前头像的收藏状态
                if (UserInfoStore.INSTANCE.getUserInfo() == null) {
                    LoginDialog dialog = new LoginDialog();
                    dialog.show(this$0.getSupportFragmentManager(), "loginDialog");
                    // show only commits a fragment transaction, so a listener assigned right after
                    // it is already in place before the dialog can be tapped.
                    dialog.listener = new AvatarLoginListener(this$0);
                } else {
                    // The flag is read before it is flipped. True removes and false adds. Example:
                    // a collected avatar launches the remove coroutine, and the flag below becomes
                    // false.
                    if (this$0.isCollected) {
                        viewModel = this$0.getCollectionViewModel();
                        data = this$0.getAvatarPreviewAdapter().getData(this$0.currentShowPosition);
                        Intrinsics.checkNotNullExpressionValue(data, "avatarPreviewAdapter.getData(currentShowPosition)");
                        avatar = (AvatarImage) data;
                        Objects.requireNonNull(viewModel);
                        // The lambda captures avatar, a local, so it acts on the item shown at
                        // click time even if the page changes before the coroutine runs.
                        // viewModelScope cancels the coroutine when the view model is cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AvatarCollectionRemoveCoroutine.Companion.execute(avatar, continuation));
                    } else {
                        viewModel = this$0.getCollectionViewModel();
                        data = this$0.getAvatarPreviewAdapter().getData(this$0.currentShowPosition);
                        Intrinsics.checkNotNullExpressionValue(data, "avatarPreviewAdapter.getData(currentShowPosition)");
                        avatar = (AvatarImage) data;
                        Objects.requireNonNull(viewModel);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AvatarCollectionAddCoroutine.Companion.execute(avatar, continuation));
                    }

                    // The flip happens before the coroutine has done anything, so
                    // updateCollectState redraws from the new value immediately. A later
                    // PageStateObserver type 0 emission writes isCollected again and overrides it.
                    this$0.isCollected = !this$0.isCollected;
                    this$0.updateCollectState();
                }
            }
        }

    }
}
