/*
 * Binds the DIY empty view: bind looks up contentLayout, then titleText, among the root's
 * descendants. When both exist it casts the root to FrameLayout and builds the holder, and getRoot
 * hands back that same FrameLayout.
 */
package com.jc.avatar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jc.avatar.R;

/**
 * Holds the loading content and the message of the DIY empty view.
 */
public final class ViewAvatarDiyEmptyDataBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final TextView titleText;

    public ViewAvatarDiyEmptyDataBinding(@NonNull FrameLayout root, @NonNull FrameLayout contentLayout,
            @NonNull TextView titleText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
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
    public static ViewAvatarDiyEmptyDataBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // contentLayout is checked first, so when both ids are absent the exception names
            // contentLayout.
            id = R.id.contentLayout;
            FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) break missingId;
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            // A root that is not a FrameLayout throws ClassCastException here, after both lookups
            // succeeded.
            return new ViewAvatarDiyEmptyDataBinding((FrameLayout) rootView, contentLayout, titleText);
        }
        // id still holds whichever of the two lookups returned null, so getResourceName names that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
