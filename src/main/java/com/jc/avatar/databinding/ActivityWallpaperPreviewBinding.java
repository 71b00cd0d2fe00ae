package com.jc.avatar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.jc.avatar.ui.view.TitleLayout;
import com.youth.banner.Banner;

/**
 * Holds a save button, a button bar, three images, a container and a Banner under a
 * ConstraintLayout root.
 */
public final class ActivityWallpaperPreviewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final LinearLayout buttonBar;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final Banner banner;

    /**
     * banner is the last argument, after subTitle, unlike the other preview bindings, which take
     * it earlier. imageOne, imageTwo and imageThree share ImageView, so only their order assigns
     * them, and a swap still compiles.
     */
    public ActivityWallpaperPreviewBinding(@NonNull ConstraintLayout rootLayout,
                                           @NonNull Button saveButton,
                                           @NonNull LinearLayout buttonBar,
                                           @NonNull ImageView imageOne,
                                           @NonNull ImageView imageTwo,
                                           @NonNull ImageView imageThree,
                                           @NonNull FrameLayout container,
                                           @NonNull SpinKitView loading,
                                           @NonNull TitleLayout title,
                                           @NonNull TextView titleText,
                                           @NonNull TextView subTitle,
                                           @NonNull Banner banner) {
        this.rootLayout = rootLayout;
        this.saveButton = saveButton;
        this.buttonBar = buttonBar;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.container = container;
        this.banner = banner;
    }

    /**
     * Returns the same rootLayout on every call.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
