/*
 * Turns the activity_icon_change layout into a typed holder. inflate creates the detached tree,
 * and bind fetches thirteen children by id in a fixed order, constructing the binding only when
 * every one is present. The root and eight views (saveButton, firstItem, secondItem, nameInput,
 * icon, avatarImage, avatarBorder, nameLabel) are exposed as fields. content, iconImage, iconIcon,
 * title and titleText are only checked for presence.
 */
package com.jc.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jc.avatar.R;
import com.jc.avatar.ui.view.TitleLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityIconChangeBinding implements ViewBinding {

    /**
     * Not one of the lookups: it is bind's argument cast to ConstraintLayout, and getRoot returns
     * it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button saveButton;

    /**
     * firstItem and secondItem share the ConstraintLayout type with the root but are found by
     * their own ids, so neither is the root.
     */
    @NonNull
    public final ConstraintLayout firstItem;

    @NonNull
    public final ConstraintLayout secondItem;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final ImageView icon;

    /**
     * avatarImage and avatarBorder are distinct RoundedImageView lookups; iconImage, of the same
     * type, is checked in bind but not stored.
     */
    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final RoundedImageView avatarBorder;

    @NonNull
    public final TextView nameLabel;

    /**
     * Parameters follow bind's lookup order with the root first; fields are assigned without
     * checks, relying on bind for non-null values.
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

    @NonNull
    public static ActivityIconChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_ attributes are ignored and the tree stays
        // detached until the caller installs getRoot().
        return bind(inflater.inflate(R.layout.activity_icon_change, null, false));
    }

    /**
     * Finds each view by its id and throws NullPointerException naming the first one missing.
     */
    @NonNull
    public static ActivityIconChangeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id; a null result breaks out with that id kept, and the
        // code after the block reports it.
        missingId: {
            id = R.id.saveButton;
            // findChildViewById searches descendants of the root at any depth and returns null
            // when no view has the id.
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) break missingId;
            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) break missingId;
            id = R.id.firstItem;
            ConstraintLayout firstItem = ViewBindings.findChildViewById(rootView, id);
            if (firstItem == null) break missingId;
            id = R.id.secondItem;
            ConstraintLayout secondItem = ViewBindings.findChildViewById(rootView, id);
            if (secondItem == null) break missingId;
            id = R.id.nameInput;
            EditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) break missingId;
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) break missingId;
            id = R.id.avatarImage;
            RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) break missingId;
            id = R.id.avatarBorder;
            RoundedImageView avatarBorder = ViewBindings.findChildViewById(rootView, id);
            if (avatarBorder == null) break missingId;
            id = R.id.iconImage;
            RoundedImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) break missingId;
            // iconIcon is checked before title, so with both missing the exception names iconIcon.
            id = R.id.iconIcon;
            ImageView iconIcon = ViewBindings.findChildViewById(rootView, id);
            if (iconIcon == null) break missingId;
            id = R.id.title;
            TitleLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            id = R.id.nameLabel;
            TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
            if (nameLabel == null) break missingId;
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            // All thirteen views were found; the cast to ConstraintLayout is the last step that
            // can fail, with ClassCastException.
            return new ActivityIconChangeBinding((ConstraintLayout) rootView, saveButton, content, firstItem,
                    secondItem, nameInput, icon, avatarImage, avatarBorder, iconImage, iconIcon, title,
                    nameLabel, titleText);
        }
        // getResourceName turns the failing id into its package:id/entry name, e.g.
        // package:id/nameInput when nameInput is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
