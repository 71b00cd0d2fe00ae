/*
 * Turns a tap on the camera preview into a tap-to-focus request. The touch coordinates are
 * converted by the preview view's metering point factory into a metering point, wrapped in a
 * focus-and-metering action, and sent to the control of the activity's current camera.
 */
package app.fendevan;

import android.view.MotionEvent;
import android.view.View;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.FocusMeteringAction;

import com.jc.avatar.databinding.ActivityFendeVanCameraBinding;
import com.jc.avatar.ui.activity.tools.fendevan.FendeVanCameraActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CameraTouchFocusListener implements View.OnTouchListener {
    public final FendeVanCameraActivity activity;

    public CameraTouchFocusListener(FendeVanCameraActivity fendeVanCameraActivity) {
        this.activity = fendeVanCameraActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        ActivityFendeVanCameraBinding activityFendeVanCameraBinding = this.activity.binding;
        // The activity's binding must be set before touches arrive; otherwise an
        // uninitialized-property exception is thrown instead of focusing.
        if (activityFendeVanCameraBinding != null) {
            FocusMeteringAction focusAction = new FocusMeteringAction.Builder(activityFendeVanCameraBinding.previewView.getMeteringPointFactory().createPoint(motionEvent.getX(), motionEvent.getY())).build();
            Intrinsics.checkNotNullParameter(focusAction, "Builder(\n               ….y)\n            ).build()");
            // Only the focus call is guarded. A missing camera or camera control just skips
            // focusing, and the touch is reported as consumed in every outcome of this block.
            try {
                Camera camera = this.activity.camera;
                if (camera != null) {
                    CameraControl cameraControl = camera.getCameraControl();
                    if (cameraControl != null) {
                        cameraControl.startFocusAndMetering(focusAction);
                    }
                }
                return true;
            } catch (Exception ignored) {
                // Focus failures are ignored.
                return true;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
