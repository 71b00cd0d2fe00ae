package com.jc.avatar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jc.avatar.ui.view.TitleLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the comic head layout's views. avatarImage and borderImage are RoundedImageView, an
 * ImageView subclass from the roundedimageview library.
 */
public final class ActivityFendeVanBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final RoundedImageView borderImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView titleText;

    /**
     * Same-typed arguments sit next to each other here: avatarImage before borderImage, and
     * nameText before titleText. A swap compiles, so keep this order.
     */
    public ActivityFendeVanBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull FrameLayout container,
                                    @NonNull ConstraintLayout content,
                                    @NonNull ImageView backgroundImage,
                                    @NonNull ImageView iconImage,
                                    @NonNull RoundedImageView avatarImage,
                                    @NonNull RoundedImageView borderImage,
                                    @NonNull TitleLayout title,
                                    @NonNull TextView nameText,
                                    @NonNull TextView titleText,
                                    @NonNull TextView subTitle) {
        // Final fields set once, so they keep pointing at these views for the binding's whole
        // life.
        this.rootLayout = rootLayout;
        this.backgroundImage = backgroundImage;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.borderImage = borderImage;
        this.nameText = nameText;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
