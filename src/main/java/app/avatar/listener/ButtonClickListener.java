/*
 * Routes clicks from many screens, dialogs and views through one listener class. The type fixed at
 * construction picks the branch and also the class that target is cast to. The branches follow a
 * few patterns: finishing an activity; handing an action to
 * StoragePermissionHelper.requestMediaAccess; calling a dialog's optional callback and then
 * dismissing it; launching a view-model coroutine; sending a WeChat share or starting the QQ login
 * activity. Each branch reads only its own target, so the type and the owner passed in must belong
 * together.
 */
package app.avatar.listener;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelKt;

import com.blankj.utilcode.util.ToastUtils;
import com.jc.avatar.databinding.DialogLoginBinding;
import com.jc.avatar.ui.activity.AvatarEditActivity;
import com.jc.avatar.ui.activity.AvatarSaveSuccessActivity;
import com.jc.avatar.ui.activity.MineCollectActivity;
import com.jc.avatar.ui.activity.WallpaperPreviewActivity;
import com.jc.avatar.ui.activity.tools.FontChangeActivity;
import com.jc.avatar.ui.activity.tools.GridCutActivity;
import com.jc.avatar.ui.activity.tools.fendevan.FendeVanCameraActivity;
import com.jc.avatar.ui.activity.tools.gif.GifCategoryActivity;
import com.jc.avatar.ui.activity.tools.gif.GifPreviewActivity;
import com.jc.avatar.ui.activity.tools.zalrarix.ZalraRixPreviewActivity;
import com.jc.avatar.ui.dialog.AppShareDialog;
import com.jc.avatar.ui.dialog.CollectCleanHintDialog;
import com.jc.avatar.ui.dialog.LoginDialog;
import com.jc.avatar.ui.dialog.LoginOutHintDialog;
import com.jc.avatar.ui.dialog.OpenVipHintDialog;
import com.jc.avatar.ui.dialog.icon.IconChangeSelectDialog;
import com.jc.avatar.ui.dialog.icon.IconChangeSuccessDialog;
import com.jc.avatar.ui.fragment.HomePageWallpaperFragment;
import com.jc.avatar.ui.qqapi.QqEnterActivity;
import com.jc.avatar.ui.view.AvatarEditMenuView;
import com.jc.avatar.ui.view.HomePageNavigationBarView;
import com.jc.avatar.viewmodel.WallpaperCategoryViewModel;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.jc.avatar.R;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.avatar.coroutines.QueryWallpaperCategoryCoroutineKt;
import app.fendevan.FendeVanFetchAction;
import app.gridcut.GridCutAction;
import app.media.WeixinUtils;
import app.permission.StoragePermissionHelper;
import kotlin.jvm.internal.Intrinsics;
import app.zalrarix.SharePreviewAction;

/**
 * 按 type 分发多个页面、弹窗和控件的点击事件
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Held as Object because each type expects a different owner class. A mismatched pair throws
     * ClassCastException on the first click, not when the listener is created.
     */
    public final Object target;

    /**
     * Nothing here checks that owner fits type. For example, type 5 needs a GridCutActivity and
     * type 10 needs an AppShareDialog.
     */
    public ButtonClickListener(Object owner, int type) {
        this.type = type;
        this.target = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                AvatarEditActivity this$0 = (AvatarEditActivity) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                break;
            }
            case 1: {
                AvatarSaveSuccessActivity this$0 = (AvatarSaveSuccessActivity) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                break;
            }
            case 2: {
                MineCollectActivity this$0 = (MineCollectActivity) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                break;
            }
            case 3: {
                WallpaperPreviewActivity this$0 = (WallpaperPreviewActivity) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Types 3, 5, 6 and 9 share one shape. Each wraps the activity in its own action
                // object and passes it to requestMediaAccess, and does no further work in this
                // listener.
                WallpaperShareLoadAction it = new WallpaperShareLoadAction(this$0);
                StoragePermissionHelper.requestMediaAccess(this$0, it);
                break;
            }
            case 4: {
                FontChangeActivity this$0 = (FontChangeActivity) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                break;
            }
            case 5: {
                GridCutActivity this$0 = (GridCutActivity) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                GridCutAction it = new GridCutAction(this$0);
                StoragePermissionHelper.requestMediaAccess(this$0, it);
                break;
            }
            case 6: {
                FendeVanCameraActivity this$0 = (FendeVanCameraActivity) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FendeVanFetchAction it = new FendeVanFetchAction(this$0);
                StoragePermissionHelper.requestMediaAccess(this$0, it);
                break;
            }
            case 7: {
                GifCategoryActivity this$0 = (GifCategoryActivity) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                break;
            }
            case 8: {
                GifPreviewActivity this$0 = (GifPreviewActivity) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                break;
            }
            case 9: {
                ZalraRixPreviewActivity this$0 = (ZalraRixPreviewActivity) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                SharePreviewAction it = new SharePreviewAction(this$0);
                StoragePermissionHelper.requestMediaAccess(this$0, it);
                break;
            }
            case 10: {
                AppShareDialog this$0 = (AppShareDialog) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // requireContext throws if the dialog is no longer attached, so the share is only
                // built while it is attached.
                Context context = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The WeChat API comes from a static field in WeixinUtils. If that field was never
                // set, the click throws a RuntimeException that nothing here catches, so
                // WeixinUtils must be initialised before this dialog can be clicked.
                IWXAPI api = WeixinUtils.api;
                if (api == null) {
                    throw new RuntimeException("微信SDK未初始化");
                }

                // When WeChat is not installed, only a toast is shown and no request is built.
                if (!api.isWXAppInstalled()) {
                    ToastUtils.showShort(R.string.toast_wx_not_installed);
                } else {
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = "http://share.example/html/download.html";
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = context.getString(R.string.app_name);
                    msg.description = "给你推荐一个海量高清头像和壁纸下载的软件，还可以自己DIY头像。";
                    // The launcher icon is decoded again on every click and used as the message
                    // thumbnail.
                    Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
                    msg.setThumbImage(bmp);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = "webpage";
                    req.message = msg;
                    req.scene = 1;
                    api.sendReq(req);
                }
                break;
            }
            case 11: {
                CollectCleanHintDialog this$0 = (CollectCleanHintDialog) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Types 11, 13 and 14 call the dialog's callback only when one was set, then
                // dismiss the dialog in every case. A dialog without a listener therefore still
                // closes, and the callback runs while the dialog is still showing.
                CollectCleanHintDialog.OnConfirmListener listener = this$0.listener;
                if (listener != null) {
                    listener.onConfirm();
                }

                this$0.dismiss();
                break;
            }
            case 12: {
                LoginDialog this$0 = (LoginDialog) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                DialogLoginBinding binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The agreement checkbox gates login. While it is unchecked, the click shows a
                // toast and starts nothing.
                if (!binding.checkBox.isChecked()) {
                    ToastUtils.showLong(R.string.toast_agree_first);
                } else {
                    Intent intent = new Intent(this$0.requireContext(), QqEnterActivity.class);
                    // Started from the fragment, so the result with request code 1002 comes back
                    // to this LoginDialog's onActivityResult and not to its host activity.
                    this$0.startActivityForResult(intent, 1002);
                }
                break;
            }
            case 13: {
                LoginOutHintDialog this$0 = (LoginOutHintDialog) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                LoginOutHintDialog.OnCompleteListener listener = this$0.listener;
                if (listener != null) {
                    listener.onComplete();
                }

                this$0.dismiss();
                break;
            }
            case 14: {
                OpenVipHintDialog this$0 = (OpenVipHintDialog) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                OpenVipHintDialog.Callback listener = this$0.listener;
                if (listener != null) {
                    listener.onComplete();
                }

                this$0.dismiss();
                break;
            }
            case 15: {
                IconChangeSelectDialog this$0 = (IconChangeSelectDialog) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dismiss();
                break;
            }
            case 16: {
                IconChangeSuccessDialog this$0 = (IconChangeSuccessDialog) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dismiss();
                break;
            }
            case 17: {
                HomePageWallpaperFragment this$0 = (HomePageWallpaperFragment) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Re-runs the wallpaper category query in the view model's scope. The coroutine
                // receives the view model itself as its argument.
                WallpaperCategoryViewModel viewModel = this$0.getCategoryViewModel();
                Objects.requireNonNull(viewModel);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> QueryWallpaperCategoryCoroutineKt.queryWallpaperCategoryCoroutine(viewModel, continuation));
                break;
            }
            case 18: {
                AvatarEditMenuView this$0 = (AvatarEditMenuView) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // With no listener set, this click does nothing.
                AvatarEditMenuView.MenuListener listener = this$0.listener;
                if (listener != null) {
                    listener.onSecondTabSelected();
                }
                break;
            }
            default: {
                HomePageNavigationBarView this$0 = (HomePageNavigationBarView) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The remaining type belongs to HomePageNavigationBarView. The first tab is
                // selected before the pulse starts.
                this$0.selectFirstTab();
                LinearLayout avatarEditLayout = this$0.binding.avatarEditLayout;
                Intrinsics.checkNotNullExpressionValue(avatarEditLayout, "binding.avatarEditLayout");
                LinearLayout pulsedLayout = avatarEditLayout;
                // Both axes go 1.0 → 0.8 → 1.0 together over 200 ms. The layout shrinks to 80% at
                // the midpoint and is back to full size when the set ends.
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(pulsedLayout, "scaleX", new float[]{1.0F, 0.8F, 1.0F});
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(pulsedLayout, "scaleY", new float[]{1.0F, 0.8F, 1.0F});
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(scaleX, scaleY);
                animatorSet.setDuration(200L);
                animatorSet.start();
                this$0.binding.avatarEditLayout.postDelayed(() -> { }, 150L);
            }
        }

    }
}
