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
 * Holds a Banner, one Button, two ImageViews and a container FrameLayout under a ConstraintLayout
 * root.
 */
public final class ActivityGifPreviewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Banner banner;

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final FrameLayout container;

    /**
     * imageOne and imageTwo are both ImageView. Keep them in this order, because a swapped pair
     * compiles and each field then names the other image.
     */
    public ActivityGifPreviewBinding(@NonNull ConstraintLayout rootLayout,
                                     @NonNull Banner banner,
                                     @NonNull Button button,
                                     @NonNull ImageView imageOne,
                                     @NonNull ImageView imageTwo,
                                     @NonNull FrameLayout container,
                                     @NonNull SpinKitView loading,
                                     @NonNull TitleLayout title,
                                     @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.banner = banner;
        this.button = button;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.container = container;
    }

    /**
     * getRoot hands back rootLayout, the first constructor argument, on every call.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
