/*
 * Handles clicks for two controls of IconChangeActivity, chosen by the type given at construction.
 * Type 0 finishes the activity. Any other type checks the inputs in order: the selected icon, the
 * picture path, then the name field. The first missing input shows a toast and stops. When all are
 * present, a stored preference decides whether to show IconChangePermissionDialog first or call
 * createShortcut directly.
 */
package app.icon;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jc.avatar.R;
import com.jc.avatar.databinding.ActivityIconChangeBinding;
import com.jc.avatar.ui.activity.tools.icon.IconChangeActivity;
import com.jc.avatar.ui.dialog.icon.IconChangePermissionDialog;

import kotlin.jvm.internal.Intrinsics;

public final class IconChangeClickListener implements View.OnClickListener {
    public final int type;

    public final IconChangeActivity activity;

    public IconChangeClickListener(IconChangeActivity iconChangeActivity, int type) {
        this.type = type;
        this.activity = iconChangeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                IconChangeActivity iconChangeActivity = this.activity;
                int classInitRead = IconChangeActivity.classInit;
                // Fails fast with a Kotlin-style null error if the listener was built without an
                // activity.
                Intrinsics.checkNotNull(iconChangeActivity, "this$0");
                iconChangeActivity.finish();
                return;
            default:
                IconChangeActivity shortcutActivity = this.activity;
                int classInitRead2 = IconChangeActivity.classInit;
                Intrinsics.checkNotNull(shortcutActivity, "this$0");
                ActivityIconChangeBinding activityIconChangeBinding = shortcutActivity.binding;
                if (activityIconChangeBinding == null) {
                    // This call always throws when binding is unset, so the following throw is
                    // never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String appName = activityIconChangeBinding.nameInput.getText().toString();
                boolean isNameEmpty = true;
                // Because the checks run in this order, a user missing several inputs is told
                // about only the first one, starting with the icon.
                if (shortcutActivity.selectedIcon == null) {
                    ToastUtils.showShort(shortcutActivity.getString(R.string.app_please_select_icon), new Object[0]);
                    return;
                } else if (TextUtils.isEmpty(shortcutActivity.picturePath)) {
                    ToastUtils.showShort(shortcutActivity.getString(R.string.app_please_select_pic), new Object[0]);
                    return;
                } else {
                    // Only a zero-length name counts as empty, so a name of spaces passes the
                    // check.
                    if (appName.length() != 0) {
                        isNameEmpty = false;
                    }
                    if (isNameEmpty) {
                        ToastUtils.showShort(shortcutActivity.getString(R.string.app_please_name_app), new Object[0]);
                        return;
                    } else if (SPUtils.getInstance().getBoolean("not_prompt_open_shortcut_permission", true)) {
                        IconChangePermissionDialog iconChangePermissionDialog = new IconChangePermissionDialog();
                        iconChangePermissionDialog.show(shortcutActivity.getSupportFragmentManager(), "ShortcutPermissionDialog");
                        // The listener is attached after show, and PermissionDialogListener
                        // receives the activity so that it can carry on from the dialog.
                        iconChangePermissionDialog.listener = new PermissionDialogListener(shortcutActivity);
                        return;
                    } else {
                        shortcutActivity.createShortcut();
                        return;
                    }
                }
        }
    }
}
