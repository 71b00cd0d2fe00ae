package com.jc.avatar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jc.avatar.ui.view.TitleLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the save button, two item layouts, the name input and its label, an icon, and the avatar
 * image with its border.
 */
public final class ActivityIconChangeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final ConstraintLayout firstItem;

    @NonNull
    public final ConstraintLayout secondItem;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final RoundedImageView avatarBorder;

    @NonNull
    public final TextView nameLabel;

    /**
     * Many arguments share a type. There are four ConstraintLayouts (rootLayout, content,
     * firstItem, secondItem), three RoundedImageViews (avatarImage, avatarBorder, iconImage) and
     * two ImageViews (icon, iconIcon). Order alone tells them apart, and a swap still compiles.
     */
    public ActivityIconChangeBinding(@NonNull ConstraintLayout rootLayout,
                                     @NonNull Button saveButton,
                                     @NonNull ConstraintLayout content,
                                     @NonNull ConstraintLayout firstItem,
                                     @NonNull ConstraintLayout secondItem,
                                     @NonNull EditText nameInput,
                                     @NonNull ImageView icon,
                                     @NonNull RoundedImageView avatarImage,
                                     @NonNull RoundedImageView avatarBorder,
                                     @NonNull RoundedImageView iconImage,
                                     @NonNull ImageView iconIcon,
                                     @NonNull TitleLayout title,
                                     @NonNull TextView nameLabel,
                                     @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.saveButton = saveButton;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.nameInput = nameInput;
        this.icon = icon;
        this.avatarImage = avatarImage;
        this.avatarBorder = avatarBorder;
        this.nameLabel = nameLabel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
