/*
 * Click listener whose integer mode picks its behaviour. Mode 0, used by BACK_TO_MAIN, finishes
 * activities down to MainActivity and keeps MainActivity open because the second argument is
 * false. Any other mode, including SETTING_NO_OP's 1, returns at once.
 */
package app.avatar.listener;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.jc.avatar.ui.activity.AvatarSaveSuccessActivity;
import com.jc.avatar.ui.activity.MainActivity;
import com.jc.avatar.ui.activity.SettingActivity;

public final class NavigationClickListener implements View.OnClickListener {
    // Mode 0 returns to the main screen; any other mode does nothing.
    public static final NavigationClickListener BACK_TO_MAIN = new NavigationClickListener(0);
    public static final NavigationClickListener SETTING_NO_OP = new NavigationClickListener(1);
    /**
     * The mode is fixed at construction, so one instance always does the same thing and can be
     * shared across views.
     */
    public final int mode;

    public NavigationClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ActivityUtils.finishToActivity(MainActivity.class, false);
                return;
            default:
                return;
        }
    }
}
