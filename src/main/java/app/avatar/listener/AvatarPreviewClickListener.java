/*
 * Handles two buttons on the avatar preview screen, chosen by type. Type 0 closes the activity.
 * Any other value asks StoragePermissionHelper for media access and passes it an
 * AvatarShareLoadAction built around the same activity.
 */
package app.avatar.listener;

import android.app.Activity;
import android.view.View;

import com.jc.avatar.ui.activity.AvatarPreviewActivity;

import app.permission.StoragePermissionHelper;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarPreviewClickListener implements View.OnClickListener {
    public final int type;
    public final AvatarPreviewActivity activity;

    public AvatarPreviewClickListener(AvatarPreviewActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Activity this$0 = this.activity;
                int initialValue = AvatarPreviewActivity.initialValue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                break;
            }
            default: {
                AvatarPreviewActivity this$0 = this.activity;
                int initialValue = AvatarPreviewActivity.initialValue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The click only hands over the action object; running it is left to
                // requestMediaAccess.
                StoragePermissionHelper.requestMediaAccess(this$0, new AvatarShareLoadAction(this$0));
            }
        }

    }
}
