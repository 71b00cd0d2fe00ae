/*
 * One click listener serves many screens, dialogs and views, choosing what to do from an integer
 * action and casting the stored target to the type that action expects. Back-style actions finish,
 * dismiss or back-press their target. Actions 1, 5, 6 and 7 wrap their screen in a per-screen
 * action object and pass both to StoragePermissionHelper.requestMediaAccess. Actions 8 and 10 go
 * through the shared WeixinUtils.api to share a download page or start a WeChat login. Dialog
 * actions notify an optional listener and then dismiss. A target whose type does not match its
 * action fails with a ClassCastException when clicked.
 */
package app.avatar.listener;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import app.gif.GifShareAction;
import icon.IconChangeAction;
import app.media.WeixinUtils;
import app.permission.StoragePermissionHelper;
import app.zalrarix.LoadPreviewAction;

import com.blankj.utilcode.util.ToastUtils;
import com.jc.avatar.databinding.DialogLoginBinding;
import com.jc.avatar.ui.activity.AvatarCategoryActivity;
import com.jc.avatar.ui.activity.AvatarPreviewActivity;
import com.jc.avatar.ui.activity.tools.GridCutActivity;
import com.jc.avatar.ui.activity.tools.fendevan.FendeVanActivity;
import com.jc.avatar.ui.activity.tools.gif.GifCategoryDetailsActivity;
import com.jc.avatar.ui.activity.tools.gif.GifPreviewActivity;
import com.jc.avatar.ui.activity.tools.icon.IconChangeActivity;
import com.jc.avatar.ui.activity.tools.zalrarix.ZalraRixPreviewActivity;
import com.jc.avatar.ui.dialog.AppShareDialog;
import com.jc.avatar.ui.dialog.CollectCleanHintDialog;
import com.jc.avatar.ui.dialog.LoginDialog;
import com.jc.avatar.ui.dialog.LoginOutHintDialog;
import com.jc.avatar.ui.dialog.OpenVipHintDialog;
import com.jc.avatar.ui.dialog.WarmPromptDialog;
import com.jc.avatar.ui.dialog.icon.IconChangeSelectDialog;
import com.jc.avatar.ui.dialog.icon.IconLibraryDialog;
import com.jc.avatar.ui.view.AvatarEditMenuView;
import com.jc.avatar.ui.view.HomePageAvatarHeadView;
import com.jc.avatar.ui.view.HomePageNavigationBarView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.jc.avatar.R;

/**
 * Shared click listener; {@code action} selects which screen's handler runs on {@code target}.
 */
public final class ViewClickListener implements View.OnClickListener {
    /**
     * Values 0 to 17 each map to one target type, and every other value falls to the default
     * branch, which expects a HomePageNavigationBarView.
     */
    public final int action;
    /**
     * Held as Object so unrelated activity, dialog and view types can share this class. The real
     * type is checked only at click time by the cast in the chosen branch.
     */
    public final Object target;

    /**
     * The constructor takes the target first and the action second, the reverse of the field
     * order.
     */
    public ViewClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AvatarCategoryActivity categoryActivity = (AvatarCategoryActivity) target;
                categoryActivity.finish();
                return;
            // This is the first of four branches (1, 5, 6, 7) that all hand their screen, plus a
            // matching action object, to StoragePermissionHelper instead of doing the work here.
            case 1:
                AvatarPreviewActivity previewActivity = (AvatarPreviewActivity) target;
                StoragePermissionHelper.requestMediaAccess(previewActivity, new AvatarPreviewAction(previewActivity));
                return;
            case 2:
                GridCutActivity gridCutActivity = (GridCutActivity) target;
                // Unlike the branches that call finish(), this goes through onBackPressed, so any
                // back handling GridCutActivity defines still runs.
                gridCutActivity.onBackPressed();
                return;
            case 3:
                com.jc.avatar.ui.activity.tools.fendevan.FendeVanActivity fendeVanActivity = (FendeVanActivity) target;
                fendeVanActivity.finish();
                return;
            case 4:
                GifCategoryDetailsActivity gifCategoryDetailsActivity = (GifCategoryDetailsActivity) target;
                gifCategoryDetailsActivity.finish();
                return;
            case 5:
                GifPreviewActivity gifPreviewActivity = (GifPreviewActivity) target;
                StoragePermissionHelper.requestMediaAccess(gifPreviewActivity, new GifShareAction(gifPreviewActivity));
                return;
            case 6:
                IconChangeActivity iconChangeActivity = (IconChangeActivity) target;
                StoragePermissionHelper.requestMediaAccess(iconChangeActivity, new IconChangeAction(iconChangeActivity));
                return;
            case 7:
                ZalraRixPreviewActivity zalraRixPreviewActivity = (ZalraRixPreviewActivity) target;
                StoragePermissionHelper.requestMediaAccess(zalraRixPreviewActivity, new LoadPreviewAction(zalraRixPreviewActivity));
                return;
            case 8:
                AppShareDialog appShareDialog = (AppShareDialog) target;
                Context context = appShareDialog.requireContext();
                IWXAPI wxApi = WeixinUtils.api;
                // A null shared api is thrown as an error, while a missing WeChat app only shows a
                // short toast and returns.
                if (wxApi == null) {
                    throw new RuntimeException("微信SDK未初始化");
                } else if (!wxApi.isWXAppInstalled()) {
                    ToastUtils.showShort(R.string.toast_wx_not_installed);
                    return;
                } else {
                    // The share is built in layers: the webpage object goes into a media message
                    // with the app name as title, a fixed description and the launcher icon as
                    // thumbnail, then into a send request.
                    WXWebpageObject webpageObject = new WXWebpageObject();
                    webpageObject.webpageUrl = "http://app.example/html/download.html";
                    WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);
                    mediaMessage.title = context.getString(R.string.app_name);
                    mediaMessage.description = "给你推荐一个海量高清头像和壁纸下载的软件，还可以自己DIY头像。";
                    mediaMessage.setThumbImage(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The WeChat SDK echoes the transaction string back in its response, which is
                    // how that response can be matched to this request.
                    req.transaction = "webpage";
                    req.message = mediaMessage;
                    req.scene = 0;
                    wxApi.sendReq(req);
                    return;
                }
            case 9:
                CollectCleanHintDialog collectCleanHintDialog = (CollectCleanHintDialog) target;
                collectCleanHintDialog.dismiss();
                return;
            case 10:
                LoginDialog loginDialog = (LoginDialog) target;
                DialogLoginBinding dialogLoginBinding = loginDialog.binding;
                // The agreement checkbox is checked first. When it is unticked, the user gets a
                // long toast and nothing else runs, not even the SDK null check below.
                if (!dialogLoginBinding.checkBox.isChecked()) {
                    ToastUtils.showLong(R.string.toast_agree_first);
                    return;
                }
                IWXAPI loginWxApi = WeixinUtils.api;
                if (loginWxApi == null) {
                    throw new RuntimeException("微信SDK未初始化");
                } else if (!loginWxApi.isWXAppInstalled()) {
                    ToastUtils.showShort(R.string.toast_wx_not_installed);
                    return;
                } else {
                    SendAuth.Req authReq = new SendAuth.Req();
                    // snsapi_userinfo asks WeChat for user-info authorization. The result arrives
                    // through the SDK's response path, not through this method.
                    authReq.scope = "snsapi_userinfo";
                    authReq.state = "none";
                    IWXAPI authWxApi = WeixinUtils.api;
                    authWxApi.sendReq(authReq);
                    return;
                }
            case 11:
                LoginOutHintDialog loginOutHintDialog = (LoginOutHintDialog) target;
                loginOutHintDialog.dismiss();
                return;
            case 12:
                OpenVipHintDialog openVipHintDialog = (OpenVipHintDialog) target;
                // The listener is optional. When it is set, it is told about the cancel before the
                // dialog is dismissed, so it runs while the dialog is still showing.
                OpenVipHintDialog.Callback callback = openVipHintDialog.listener;
                if (callback != null) {
                    callback.onCancel();
                }
                openVipHintDialog.dismiss();
                return;
            case 13:
                WarmPromptDialog warmPromptDialog = (WarmPromptDialog) target;
                // Same order as case 12: the optional listener's confirm runs first, then the
                // dialog is dismissed.
                WarmPromptDialog.Callback warmPromptCallback = warmPromptDialog.listener;
                if (warmPromptCallback != null) {
                    warmPromptCallback.onConfirm();
                }
                warmPromptDialog.dismiss();
                return;
            case 14:
                IconChangeSelectDialog iconChangeSelectDialog = (IconChangeSelectDialog) target;
                // The optional select listener fires before dismiss, matching the other dialog
                // branches.
                IconChangeSelectDialog.SelectCallback selectCallback = iconChangeSelectDialog.listener;
                if (selectCallback != null) {
                    selectCallback.onPrimaryAction();
                }
                iconChangeSelectDialog.dismiss();
                return;
            case 15:
                IconLibraryDialog iconLibraryDialog = (IconLibraryDialog) target;
                iconLibraryDialog.dismiss();
                return;
            case 16:
                AvatarEditMenuView avatarEditMenuView = (AvatarEditMenuView) target;
                // The first tab is reset to its unselected icon and colour and the second tab is
                // marked selected. Color.parseColor throws IllegalArgumentException if normalColor
                // or selectedColor is not a parseable colour string.
                avatarEditMenuView.binding.firstImage.setImageResource(R.drawable.ic_edit_type);
                avatarEditMenuView.binding.firstText.setTextColor(Color.parseColor(avatarEditMenuView.normalColor));
                avatarEditMenuView.binding.secondImage.setImageResource(R.drawable.ic_edit_capture_select);
                avatarEditMenuView.binding.secondText.setTextColor(Color.parseColor(avatarEditMenuView.selectedColor));
                // The menu listener is notified only after the tab visuals are updated, and the
                // call is skipped when no listener is set.
                AvatarEditMenuView.MenuListener menuListener = avatarEditMenuView.listener;
                if (menuListener != null) {
                    menuListener.onThirdTabSelected();
                }
                return;
            case 17:
                // This delegates to a static helper on the view, passing the clicked view along.
                HomePageAvatarHeadView.onRetryClick((HomePageAvatarHeadView) target, view);
                return;
            default:
                // Every action value outside 0 to 17, negatives included, ends up here.
                HomePageNavigationBarView homePageNavigationBarView = (HomePageNavigationBarView) target;
                homePageNavigationBarView.selectThirdTab();
                return;
        }
    }
}
