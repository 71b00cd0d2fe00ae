/*
 * CameraX capture callback for one photo. It keeps the file that the capture was written to and
 * the camera activity. On success it passes that file's absolute path to a FendeVanFetchCallback
 * built with the activity.
 */
package com.jc.avatar.ui.activity.tools.fendevan;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import java.io.File;

import app.fendevan.FendeVanFetchCallback;

/**
 * The photo just taken goes the same way as one picked from the album: compressed, then converted.
 */
public final class FendeVanCameraActivity$initView$4$1 implements ImageCapture.OnImageSavedCallback {
    public final File photoFile;
    public final FendeVanCameraActivity activity;

    public FendeVanCameraActivity$initView$4$1(File photoFile, FendeVanCameraActivity activity) {
        this.photoFile = photoFile;
        this.activity = activity;
    }

    @Override
    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
        new FendeVanFetchCallback(activity).invoke(photoFile.getAbsolutePath());
    }

    @Override
    public void onError(@NonNull ImageCaptureException exception) {
        // Failure is only logged: no conversion starts and the screen keeps its state.
        Log.e("FendeVanCamera", "Photo capture failed", exception);
    }
}
