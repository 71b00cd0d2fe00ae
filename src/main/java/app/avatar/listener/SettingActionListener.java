/*
 * Handles clicks on the settings screen, with the behavior chosen by the kind passed at
 * construction. Kind 0 closes the activity. Kind 1 opens the details dialog with the user
 * agreement page and title. Any other kind opens the logout-hint dialog, titled with the
 * quit-login string, whose listener gets the activity.
 */
package app.avatar.listener;

import android.os.Bundle;
import android.view.View;

import com.jc.avatar.R;
import com.jc.avatar.ui.activity.SettingActivity;
import com.jc.avatar.ui.dialog.LoginOutHintDialog;
import com.jc.avatar.ui.dialog.MineMenuDetailsDialog;

public final class SettingActionListener implements View.OnClickListener {
    /**
     * Fixed at construction: 0 and 1 have their own cases, and every other value means quit login.
     */
    private final int kind;
    private final SettingActivity activity;

    public SettingActionListener(final SettingActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0:
                final SettingActivity closingHost = this.activity;
                closingHost.finish();
                break;
            case 1:
                final SettingActivity agreementHost = this.activity;
                // newInstance takes the page URL and the dialog title.
                new MineMenuDetailsDialog().newInstance("http://app-host.example/html/ag.html", "用户协议")
                        .show(agreementHost.getSupportFragmentManager(), "MineMenuDetailsDialog");
                break;
            default:
                final SettingActivity quitLoginHost = this.activity;
                final String title = quitLoginHost.getString(R.string.activity_setting_tv_quit_login);
                final Bundle arguments = new Bundle();
                // The title reaches the dialog only through its arguments bundle under "title",
                // which is set before show.
                arguments.putString("title", title);
                final LoginOutHintDialog loginOutHintDialog = new LoginOutHintDialog();
                loginOutHintDialog.setArguments(arguments);
                loginOutHintDialog.show(quitLoginHost.getSupportFragmentManager(), "LoginOutHintDialog");
                // The listener is attached after show and holds the activity, so the completion
                // handler can act on the settings screen.
                loginOutHintDialog.listener = new LoginOutHintCompleteListener(quitLoginHost);
                break;
        }
    }
}
