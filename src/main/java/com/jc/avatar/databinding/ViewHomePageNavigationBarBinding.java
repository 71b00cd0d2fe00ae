/*
 * Binds the bottom navigation bar: bind looks up seven views and then casts the root to
 * LinearLayout to build the holder. Home and mine each have a layout with an image and a text, and
 * a lone avatarEditLayout sits between them. The middle entry exposes only its layout, so any
 * image or text inside it stays unreachable through this class.
 */
package com.jc.avatar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jc.avatar.R;

/**
 * Holds the home, tools and mine tabs of the bottom navigation bar.
 */
public final class ViewHomePageNavigationBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout homeLayout;

    @NonNull
    public final ImageView homeImage;

    @NonNull
    public final TextView homeText;

    /**
     * Only the container is bound for this entry; unlike homeLayout and mineLayout it has no image
     * or text fields alongside.
     */
    @NonNull
    public final LinearLayout avatarEditLayout;

    @NonNull
    public final LinearLayout mineLayout;

    @NonNull
    public final ImageView mineImage;

    @NonNull
    public final TextView mineText;

    public ViewHomePageNavigationBarBinding(@NonNull LinearLayout root, @NonNull LinearLayout homeLayout,
            @NonNull ImageView homeImage, @NonNull TextView homeText, @NonNull LinearLayout avatarEditLayout,
            @NonNull LinearLayout mineLayout, @NonNull ImageView mineImage, @NonNull TextView mineText) {
        this.root = root;
        this.homeLayout = homeLayout;
        this.homeImage = homeImage;
        this.homeText = homeText;
        this.avatarEditLayout = avatarEditLayout;
        this.mineLayout = mineLayout;
        this.mineImage = mineImage;
        this.mineText = mineText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Finds each view by its id and throws NullPointerException naming the first one missing.
     */
    @NonNull
    public static ViewHomePageNavigationBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups follow the field order home, avatarEdit, mine, so a layout missing both
            // homeText and mineText reports homeText.
            id = R.id.homeLayout;
            LinearLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeLayout == null) break missingId;
            id = R.id.homeImage;
            ImageView homeImage = ViewBindings.findChildViewById(rootView, id);
            if (homeImage == null) break missingId;
            id = R.id.homeText;
            TextView homeText = ViewBindings.findChildViewById(rootView, id);
            if (homeText == null) break missingId;
            // Searched under the root like every other id, not inside homeLayout or mineLayout.
            id = R.id.avatarEditLayout;
            LinearLayout avatarEditLayout = ViewBindings.findChildViewById(rootView, id);
            if (avatarEditLayout == null) break missingId;
            id = R.id.mineLayout;
            LinearLayout mineLayout = ViewBindings.findChildViewById(rootView, id);
            if (mineLayout == null) break missingId;
            id = R.id.mineImage;
            ImageView mineImage = ViewBindings.findChildViewById(rootView, id);
            if (mineImage == null) break missingId;
            id = R.id.mineText;
            TextView mineText = ViewBindings.findChildViewById(rootView, id);
            if (mineText == null) break missingId;
            // The root cast runs only after all seven lookups succeed, so a missing view is always
            // reported before a wrong root type.
            return new ViewHomePageNavigationBarBinding((LinearLayout) rootView, homeLayout, homeImage,
                    homeText, avatarEditLayout, mineLayout, mineImage, mineText);
        }
        // Builds the message from the id of the failed lookup, giving the package-qualified entry
        // name rather than the raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
