/*
 * Exposes the views of the activity_wallpaper_preview layout through typed fields. inflate parses
 * the layout into a detached tree, and bind fetches eleven children by id, from saveButton through
 * banner, constructing the binding only when none is missing. The root is stored with saveButton,
 * buttonBar, the three images, container and banner. loading, title, titleText and subTitle only
 * have to exist.
 */
package com.jc.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.jc.avatar.R;
import com.jc.avatar.ui.view.TitleLayout;
import com.youth.banner.Banner;

public final class ActivityWallpaperPreviewBinding implements ViewBinding {

    /**
     * bind's argument cast to ConstraintLayout, not an id lookup; getRoot returns it.
     */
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

    /**
     * Declared, passed and looked up last, after subTitle.
     */
    @NonNull
    public final Banner banner;

    /**
     * Parameter order matches bind's lookup order, so banner comes last; no checks run here, and
     * the non-null guarantee comes from bind.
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

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater ignores the root's layout_ attributes, and the tree stays
        // detached until the caller installs getRoot().
        return bind(inflater.inflate(R.layout.activity_wallpaper_preview, null, false));
    }

    /**
     * Finds each view by its id and throws NullPointerException naming the first one missing.
     */
    @NonNull
    public static ActivityWallpaperPreviewBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so breaking out leaves id on the first view not
        // found, e.g. R.id.imageThree when only that view is missing.
        missingId: {
            id = R.id.saveButton;
            // Searches the root's descendants at any depth, returning null when none carries the
            // id.
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) break missingId;
            id = R.id.buttonBar;
            LinearLayout buttonBar = ViewBindings.findChildViewById(rootView, id);
            if (buttonBar == null) break missingId;
            id = R.id.imageOne;
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) break missingId;
            id = R.id.imageTwo;
            ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) break missingId;
            id = R.id.imageThree;
            ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
            if (imageThree == null) break missingId;
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) break missingId;
            // Required for bind to succeed, though no field keeps it.
            id = R.id.loading;
            SpinKitView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) break missingId;
            id = R.id.title;
            TitleLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            id = R.id.subTitle;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) break missingId;
            // Because banner is checked last, any other missing view is reported before it.
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) break missingId;
            // All eleven lookups succeeded; the root cast throws ClassCastException if the root is
            // not a ConstraintLayout.
            return new ActivityWallpaperPreviewBinding((ConstraintLayout) rootView, saveButton, buttonBar,
                    imageOne, imageTwo, imageThree, container, loading, title, titleText, subTitle, banner);
        }
        // Produces the full package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
