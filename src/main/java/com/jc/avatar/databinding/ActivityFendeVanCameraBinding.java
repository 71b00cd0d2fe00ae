/*
 * Binds the camera screen's layout to typed fields. inflate builds the view tree without a parent
 * and passes it to bind. bind looks up six child views by id and wraps them together with the
 * root. The root is cast to ConstraintLayout, so a layout with any other root type throws
 * ClassCastException. Once built, every field is final and non-null, and getRoot returns the same
 * view that was bound.
 */
package com.jc.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jc.avatar.R;

/**
 * Holds the camera preview, the flip, take and album buttons and the loading views of the comic
 * head camera.
 */
public final class ActivityFendeVanCameraBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final ImageView flipView;

    @NonNull
    public final TextView takeView;

    @NonNull
    public final TextView albumView;

    /**
     * Typed as a plain View, so any view class with this id binds.
     */
    @NonNull
    public final View loadingMask;

    @NonNull
    public final ProgressBar loadingView;

    public ActivityFendeVanCameraBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull PreviewView previewView, @NonNull ImageView flipView, @NonNull TextView takeView,
            @NonNull TextView albumView, @NonNull View loadingMask, @NonNull ProgressBar loadingView) {
        this.rootLayout = rootLayout;
        this.previewView = previewView;
        this.flipView = flipView;
        this.takeView = takeView;
        this.albumView = albumView;
        this.loadingMask = loadingMask;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityFendeVanCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and attachToParent is false, so the root is not attached to anything,
        // and layout attributes that need a parent are dropped.
        return bind(inflater.inflate(R.layout.activity_fende_van_camera, null, false));
    }

    /**
     * Finds each view by its id and throws NullPointerException naming the first one missing.
     */
    @NonNull
    public static ActivityFendeVanCameraBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves the labelled block early while id still holds the id that was
        // not found. Only a complete set of views reaches the return.
        missingId: {
            id = R.id.previewView;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) break missingId;
            id = R.id.flipView;
            ImageView flipView = ViewBindings.findChildViewById(rootView, id);
            if (flipView == null) break missingId;
            id = R.id.takeView;
            TextView takeView = ViewBindings.findChildViewById(rootView, id);
            if (takeView == null) break missingId;
            id = R.id.albumView;
            TextView albumView = ViewBindings.findChildViewById(rootView, id);
            if (albumView == null) break missingId;
            id = R.id.loadingMask;
            View loadingMask = ViewBindings.findChildViewById(rootView, id);
            if (loadingMask == null) break missingId;
            id = R.id.loadingView;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) break missingId;
            // The root is not looked up by id; rootView itself becomes the root layout.
            return new ActivityFendeVanCameraBinding((ConstraintLayout) rootView, previewView, flipView,
                    takeView, albumView, loadingMask, loadingView);
        }
        // getResourceName turns the numeric id into its full resource name for the message. For
        // example, an absent flip button gives a name ending in id/flipView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
