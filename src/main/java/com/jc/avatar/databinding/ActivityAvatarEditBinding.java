/*
 * Turns the activity_avatar_edit layout into a typed holder. inflate parses that resource into a
 * detached tree, and bind walks it, fetching thirteen children by id one after another and
 * constructing the binding only when none is missing. The root and seven of those views (menu,
 * image, the three icons, container and stickerView) are exposed as final fields. content,
 * containerMenu, loading, title, titleText and subTitle are only checked for presence.
 */
package com.jc.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.jc.avatar.R;
import com.jc.avatar.ui.view.AvatarEditMenuView;
import com.jc.avatar.ui.view.TitleLayout;
import com.xiaopo.flying.sticker.StickerView;

public final class ActivityAvatarEditBinding implements ViewBinding {

    /**
     * Never fetched by id: it is the root view handed to bind, cast to ConstraintLayout, and the
     * same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Like every view field here, assigned once in the constructor from a lookup that bind has
     * already checked for null.
     */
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
     * Parameters follow bind's lookup order, so adding a view to the layout means a new parameter
     * here and a matching argument in bind's constructor call. No null checks happen here, so a
     * direct caller must supply real views.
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
        this.rootLayout = rootLayout;
        this.menu = menu;
        this.image = image;
        this.leftIcon = leftIcon;
        this.middleIcon = middleIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.stickerView = stickerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAvatarEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent with attachToRoot false: the tree comes back unattached, and the inflater
        // ignores the layout_ attributes on its root.
        return bind(inflater.inflate(R.layout.activity_avatar_edit, null, false));
    }

    /**
     * Finds each view by its id and throws NullPointerException naming the first one missing.
     */
    @NonNull
    public static ActivityAvatarEditBinding bind(@NonNull View rootView) {
        int id;
        // id is always set to the id about to be searched, so breaking out of this block carries
        // the failing id to the message code below it.
        missingId: {
            id = R.id.menu;
            // findChildViewById searches the root's descendants, not the root itself, and yields
            // null when none has the id.
            AvatarEditMenuView menu = ViewBindings.findChildViewById(rootView, id);
            if (menu == null) break missingId;
            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) break missingId;
            id = R.id.containerMenu;
            FrameLayout containerMenu = ViewBindings.findChildViewById(rootView, id);
            if (containerMenu == null) break missingId;
            id = R.id.image;
            SubsamplingScaleImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) break missingId;
            id = R.id.leftIcon;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) break missingId;
            id = R.id.middleIcon;
            ImageView middleIcon = ViewBindings.findChildViewById(rootView, id);
            if (middleIcon == null) break missingId;
            id = R.id.rightIcon;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) break missingId;
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) break missingId;
            id = R.id.loading;
            SpinKitView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) break missingId;
            // Lookups stop at the first absence: if both stickerView and title were missing, only
            // stickerView would be named.
            id = R.id.stickerView;
            StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
            if (stickerView == null) break missingId;
            id = R.id.title;
            TitleLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            id = R.id.subTitle;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) break missingId;
            // All thirteen lookups succeeded; the ConstraintLayout cast is the last step that can
            // fail, with ClassCastException.
            return new ActivityAvatarEditBinding((ConstraintLayout) rootView, menu, content, containerMenu,
                    image, leftIcon, middleIcon, rightIcon, container, loading, stickerView, title,
                    titleText, subTitle);
        }
        // Resolves the numeric id to its full resource name, of the form package:id/entry, so the
        // message names the view as written in the XML.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
