/*
 * Binds the activity_gif_preview layout to typed fields. inflate produces a detached tree, and
 * bind searches it for banner, button, imageOne, imageTwo, container, loading, title and
 * titleText, in that order, stopping at the first absent view. The root, banner, button, both
 * images and container are stored; loading, title and titleText only have to exist.
 */
package com.jc.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.jc.avatar.R;
import com.jc.avatar.ui.view.TitleLayout;
import com.youth.banner.Banner;

public final class ActivityGifPreviewBinding implements ViewBinding {

    /**
     * Comes from casting bind's argument; getRoot returns it.
     */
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
     * Arguments arrive in bind's lookup order; no checks run here, so the non-null guarantee comes
     * from bind.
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

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityGifPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent means the root's layout_ attributes are ignored and the caller attaches
        // getRoot() itself.
        return bind(inflater.inflate(R.layout.activity_gif_preview, null, false));
    }

    /**
     * Finds each view by its id and throws NullPointerException naming the first one missing.
     */
    @NonNull
    public static ActivityGifPreviewBinding bind(@NonNull View rootView) {
        int id;
        // Each id is recorded before its search, so a break leaves id on the view that was not
        // found, e.g. R.id.imageTwo if only that view is absent.
        missingId: {
            id = R.id.banner;
            // Searches the root's descendants at any depth, not the root itself.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) break missingId;
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) break missingId;
            id = R.id.imageOne;
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) break missingId;
            id = R.id.imageTwo;
            ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) break missingId;
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) break missingId;
            // Must be present for bind to succeed, though the binding keeps no reference to it.
            id = R.id.loading;
            SpinKitView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) break missingId;
            id = R.id.title;
            TitleLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            // All eight lookups succeeded; a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new ActivityGifPreviewBinding((ConstraintLayout) rootView, banner, button, imageOne,
                    imageTwo, container, loading, title, titleText);
        }
        // Produces the full package:id/entry name of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
