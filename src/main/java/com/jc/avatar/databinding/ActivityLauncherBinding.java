package com.jc.avatar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds two images and a container under the root; unlike most bindings here, it takes no title
 * views.
 */
public final class ActivityLauncherBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final FrameLayout container;

    /**
     * imageOne and imageTwo share a type, so the argument order alone decides which field gets
     * which view.
     */
    public ActivityLauncherBinding(@NonNull ConstraintLayout rootLayout,
                                   @NonNull ImageView imageOne,
                                   @NonNull ImageView imageTwo,
                                   @NonNull FrameLayout container) {
        this.rootLayout = rootLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.container = container;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
