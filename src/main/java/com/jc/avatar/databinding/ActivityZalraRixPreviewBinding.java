package com.jc.avatar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.jc.avatar.ui.view.TitleLayout;
import com.youth.banner.Banner;

/**
 * Holds a save button, two images, a container and a Banner under a ConstraintLayout root.
 */
public final class ActivityZalraRixPreviewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final Banner banner;

    /**
     * banner comes after loading rather than with the other stored views at the front. imageOne
     * and imageTwo share a type, so swapping them compiles without error.
     */
    public ActivityZalraRixPreviewBinding(@NonNull ConstraintLayout rootLayout,
                                        @NonNull Button saveButton,
                                        @NonNull ImageView imageOne,
                                        @NonNull ImageView imageTwo,
                                        @NonNull FrameLayout container,
                                        @NonNull SpinKitView loading,
                                        @NonNull Banner banner,
                                        @NonNull TitleLayout title,
                                        @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.saveButton = saveButton;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.container = container;
        this.banner = banner;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
