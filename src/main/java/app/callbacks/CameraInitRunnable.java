/*
 * Reads the camera provider from a future, builds the preview and image-capture use cases on the
 * activity, creates a folder named after the app under the first external media directory, and
 * then calls the activity's startCamera. The future should already be complete, because Future.get
 * blocks the calling thread until it is. Every kind runs the single default branch.
 */
package app.callbacks;

import android.util.Log;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;
import com.jc.avatar.ui.activity.tools.fendevan.FendeVanCameraActivity;
import com.jc.avatar.R;

import java.io.File;
import java.util.concurrent.Future;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs the camera setup for FendeVanCameraActivity once the camera provider is ready.
 */
public final class CameraInitRunnable implements Runnable {
    /**
     * The switch in run has only a default case, so every value of kind runs the same code.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public CameraInitRunnable(final Object primary, final Object secondary, final int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                final FendeVanCameraActivity fendeVanCameraActivity = (FendeVanCameraActivity) this.primary;
                // If the future failed, get throws ExecutionException, and the catch below logs it
                // instead of calling startCamera.
                final Future cameraProviderFuture = (ListenableFuture) this.secondary;
                Intrinsics.checkNotNullParameter(fendeVanCameraActivity, "this$0");
                Intrinsics.checkNotNullParameter(cameraProviderFuture, "$cameraProviderFuture");
                // Any exception from the steps below is logged, as startCamera logs a failed binding.
                // startCamera is not called if an earlier step throws.
                try {
                    // The provider, preview and image capture are all assigned before startCamera
                    // is called at the end of the try block.
                    fendeVanCameraActivity.cameraProvider = (ProcessCameraProvider) cameraProviderFuture.get();
                    fendeVanCameraActivity.preview = new Preview.Builder().build();
                    fendeVanCameraActivity.imageCapture = new ImageCapture.Builder().build();
                    final File[] externalMediaDirs = fendeVanCameraActivity.getExternalMediaDirs();
                    Intrinsics.checkNotNullExpressionValue(externalMediaDirs, "externalMediaDirs");
                    final int dirCount = externalMediaDirs.length;
                    File externalMediaDir;
                    // With no external media directory there is no folder, and avatarFolder
                    // becomes null below.
                    if (dirCount == 0) {
                        externalMediaDir = null;
                    }
                    else {
                        externalMediaDir = externalMediaDirs[0];
                    }
                    File avatarFolder;
                    if (externalMediaDir != null) {
                        avatarFolder = new File(externalMediaDir, fendeVanCameraActivity.getResources().getString(R.string.app_name));
                        // mkdirs returns false when the folder already exists. Its result is
                        // ignored because exists is checked next.
                        avatarFolder.mkdirs();
                    }
                    else {
                        avatarFolder = null;
                    }
                    // When no folder exists, only a non-null check on getFilesDir runs. A null
                    // there throws, is logged, and stops startCamera from being called.
                    if (avatarFolder == null || !avatarFolder.exists()) {
                        Intrinsics.checkNotNullExpressionValue(fendeVanCameraActivity.getFilesDir(), "filesDir");
                    }
                    fendeVanCameraActivity.startCamera();
                }
                catch (Exception ex) {
                    Log.e("FendeVanCamera", "Camera setup failed", ex);
                }
                return;
            }
        }
    }
}
