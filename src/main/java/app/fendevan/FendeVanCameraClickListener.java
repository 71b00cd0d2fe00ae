/*
 * Handles the camera screen's buttons, chosen by type. Type 0 switches the facing flag and
 * restarts the camera; any other type captures a photo into a timestamped JPEG under the app's
 * external files folder and hands the file and activity to the capture callback.
 */
package app.fendevan;

import android.view.View;

import androidx.camera.core.ImageCapture;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.jc.avatar.databinding.ActivityFendeVanCameraBinding;
import com.jc.avatar.ui.activity.tools.fendevan.FendeVanCameraActivity;
import com.jc.avatar.ui.activity.tools.fendevan.FendeVanCameraActivity$initView$4$1;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class FendeVanCameraClickListener implements View.OnClickListener {
    public final int type;
    public final FendeVanCameraActivity activity;

    public FendeVanCameraClickListener(FendeVanCameraActivity fendeVanCameraActivity, int type) {
        this.type = type;
        this.activity = fendeVanCameraActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                FendeVanCameraActivity fendeVanCameraActivity = this.activity;
                // The facing flag is changed before startCamera is called, and the flip view is
                // mirrored horizontally with scaleX -1.
                fendeVanCameraActivity.isFrontCamera = !fendeVanCameraActivity.isFrontCamera;
                ActivityFendeVanCameraBinding activityFendeVanCameraBinding = fendeVanCameraActivity.binding;
                if (activityFendeVanCameraBinding != null) {
                    activityFendeVanCameraBinding.flipView.setScaleX(-1.0f);
                    fendeVanCameraActivity.startCamera();
                    return;
                }
                // Reached only when binding was never set; the exception is thrown here, so the
                // following throw null does not run.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                FendeVanCameraActivity captureActivity = this.activity;
                String dir = PathUtils.getExternalAppFilesPath() + "/FendeVan";
                // The FendeVan folder is created if missing, so the capture has a directory to
                // write into.
                FileUtils.createOrExistsDir(dir);
                // File names have one-second resolution, so two captures within the same second
                // produce the same path.
                String timestamp = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault()).format(Long.valueOf(System.currentTimeMillis()));
                File file = new File(dir + "/" + timestamp + ".jpg");
                file.getAbsolutePath();
                ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(file).build();
                Intrinsics.checkNotNullParameter(outputOptions, "Builder(photoFile).build()");
                ImageCapture imageCapture = captureActivity.imageCapture;
                // Without an ImageCapture the click does nothing further, although the folder may
                // already have been created.
                if (imageCapture == null) {
                    return;
                }
                // The main executor makes the capture callback run on the UI thread.
                imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(captureActivity), new FendeVanCameraActivity$initView$4$1(file, captureActivity));
                return;
        }
    }
}
