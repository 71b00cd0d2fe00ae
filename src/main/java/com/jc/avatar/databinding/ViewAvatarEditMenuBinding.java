/*
 * Binds the avatar edit menu: bind resolves seven views by id in a fixed order. These are two
 * groups of layout, image and text, plus randomView. Only when all are present does it cast the
 * root to LinearLayout and build the holder. Fields are final, so a holder always refers to the
 * tree it was bound from, and getRoot returns that root.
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
 * Holds the two tabs and the random entry of the avatar edit menu.
 */
public final class ViewAvatarEditMenuBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * The first group's container; firstImage and firstText are looked up from the root, not from
     * inside this layout, so each is found wherever it sits under the root.
     */
    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final TextView secondText;

    /**
     * Bound as a TextView, so the layout must use a TextView or subclass for this id, or bind
     * throws ClassCastException.
     */
    @NonNull
    public final TextView randomView;

    public ViewAvatarEditMenuBinding(@NonNull LinearLayout root, @NonNull LinearLayout firstLayout,
            @NonNull ImageView firstImage, @NonNull TextView firstText, @NonNull LinearLayout secondLayout,
            @NonNull ImageView secondImage, @NonNull TextView secondText, @NonNull TextView randomView) {
        this.root = root;
        this.firstLayout = firstLayout;
        this.firstImage = firstImage;
        this.firstText = firstText;
        this.secondLayout = secondLayout;
        this.secondImage = secondImage;
        this.secondText = secondText;
        this.randomView = randomView;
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
    public static ViewAvatarEditMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in field order; the first null stops the block, so later ids are never
            // searched and only one missing view is reported per call.
            id = R.id.firstLayout;
            LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) break missingId;
            id = R.id.firstImage;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) break missingId;
            id = R.id.firstText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) break missingId;
            id = R.id.secondLayout;
            LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) break missingId;
            id = R.id.secondImage;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) break missingId;
            id = R.id.secondText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) break missingId;
            id = R.id.randomView;
            TextView randomView = ViewBindings.findChildViewById(rootView, id);
            if (randomView == null) break missingId;
            // Every lookup returned non-null at this point; only the root cast can still fail.
            return new ViewAvatarEditMenuBinding((LinearLayout) rootView, firstLayout, firstImage, firstText,
                    secondLayout, secondImage, secondText, randomView);
        }
        // Turns the numeric id left from the failed lookup into its resource name for the message;
        // e.g. a layout lacking secondText but holding the three views before it yields the name
        // of secondText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
