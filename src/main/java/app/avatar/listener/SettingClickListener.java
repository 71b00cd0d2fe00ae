/*
 * Handles the privacy and logout clicks on the settings screen, with the behavior chosen by kind.
 * Kind 0 opens the details dialog with the privacy policy page. Any other kind opens the
 * logout-hint dialog titled with the login-out string. Its listener is a LoginOutHintListener
 * holding the activity, so this flow differs from SettingActionListener's quit-login one in title
 * and listener.
 */
package app.avatar.listener;

import android.os.Bundle;
import android.view.View;

import com.jc.avatar.R;
import com.jc.avatar.ui.activity.SettingActivity;
import com.jc.avatar.ui.dialog.LoginOutHintDialog;
import com.jc.avatar.ui.dialog.MineMenuDetailsDialog;

public final class SettingClickListener implements View.OnClickListener {
    /**
     * Only 0 has its own case; every other value takes the logout path.
     */
    private final int kind;
    private final SettingActivity activity;

    public SettingClickListener(final SettingActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0:
                final SettingActivity privacyHost = this.activity;
                // newInstance takes the page URL and the title "隐私政策".
                new MineMenuDetailsDialog().newInstance("http://app-host.example/html/yinsi.html", "隐私政策")
                        .show(privacyHost.getSupportFragmentManager(), "MineMenuDetailsDialog");
                break;
            default:
                final SettingActivity logoutHost = this.activity;
                final String title = logoutHost.getString(R.string.activity_setting_tv_login_out);
                final Bundle arguments = new Bundle();
                // The dialog reads its title from the arguments bundle, so the bundle is set
                // before show.
                arguments.putString("title", title);
                final LoginOutHintDialog loginOutHintDialog = new LoginOutHintDialog();
                loginOutHintDialog.setArguments(arguments);
                loginOutHintDialog.show(logoutHost.getSupportFragmentManager(), "LoginOutHintDialog");
                // The hint listener is attached after show and holds the settings activity.
                loginOutHintDialog.listener = new LoginOutHintListener(logoutHost);
                break;
        }
    }
}
