/*
 * One click listener class serves two actions, chosen by type: type 0 selects option 0 in the
 * activity, and every other type requests the camera and storage permission groups, with
 * FendeVanPermissionCallback handling the result.
 */
package app.fendevan;

import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.jc.avatar.ui.activity.tools.fendevan.FendeVanActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FendeVanActionListener implements View.OnClickListener {
    public final int type;
    public final FendeVanActivity activity;

    public FendeVanActionListener(FendeVanActivity fendeVanActivity, int type) {
        this.type = type;
        this.activity = fendeVanActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.selectType(0);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The request is callback-based, so whatever follows a grant or denial happens in
                // the callback, not here.
                PermissionUtils.permission("CAMERA", "STORAGE").callback(new FendeVanPermissionCallback(this.activity)).request();
                return;
        }
    }
}
