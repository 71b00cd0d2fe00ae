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
import com.jc.avatar.ui.view.AvatarEditMenuView;
import com.jc.avatar.ui.view.TitleLayout;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Holds the edit layout's views as typed final fields, including a SubsamplingScaleImageView and a
 * StickerView from their libraries.
 */
public final class ActivityAvatarEditBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AvatarEditMenuView menu;

    @NonNull
    public final SubsamplingScaleImageView image;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView middleIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final StickerView stickerView;

    /**
     * Several of these arguments share a type. leftIcon, middleIcon and rightIcon are all
     * ImageView, and rootLayout and content are both ConstraintLayout. The argument order must
     * match the positions exactly, because a swap still compiles.
     */
    public ActivityAvatarEditBinding(@NonNull ConstraintLayout rootLayout,
                                     @NonNull AvatarEditMenuView menu,
                                     @NonNull ConstraintLayout content,
                                     @NonNull FrameLayout containerMenu,
                                     @NonNull SubsamplingScaleImageView image,
                                     @NonNull ImageView leftIcon,
                                     @NonNull ImageView middleIcon,
                                     @NonNull ImageView rightIcon,
                                     @NonNull FrameLayout container,
                                     @NonNull SpinKitView loading,
                                     @NonNull StickerView stickerView,
                                     @NonNull TitleLayout title,
                                     @NonNull TextView titleText,
                                     @NonNull TextView subTitle) {
        // Fields are assigned once here; the binding never replaces a view afterwards.
        this.rootLayout = rootLayout;
        this.menu = menu;
        this.image = image;
        this.leftIcon = leftIcon;
        this.middleIcon = middleIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.stickerView = stickerView;
    }

    /**
     * getRoot returns rootLayout, the first argument, not content.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
