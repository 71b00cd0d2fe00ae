package com.jc.avatar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.jc.avatar.ui.view.TitleLayout;

/**
 * Holds a plain ImageView and a SubsamplingScaleImageView side by side as image and
 * imageScaleView, plus a container and a label.
 */
public final class ActivityGridCutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final SubsamplingScaleImageView imageScaleView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView label;

    /**
     * label comes between title and titleText, and label and titleText are both TextView. Putting
     * them in the wrong order compiles and swaps them without any error.
     */
    public ActivityGridCutBinding(@NonNull ConstraintLayout rootLayout,
                                  @NonNull ImageView image,
                                  @NonNull SubsamplingScaleImageView imageScaleView,
                                  @NonNull FrameLayout container,
                                  @NonNull SpinKitView loading,
                                  @NonNull TitleLayout title,
                                  @NonNull TextView label,
                                  @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.imageScaleView = imageScaleView;
        this.container = container;
        this.label = label;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
