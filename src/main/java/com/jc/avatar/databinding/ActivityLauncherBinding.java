/*
 * Binds the activity_launcher layout. inflate creates the detached tree, and bind finds imageOne,
 * imageTwo and container by id, building the binding only when all three exist. Every looked-up
 * view is kept as a field along with the root.
 */
package com.jc.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jc.avatar.R;

public final class ActivityLauncherBinding implements ViewBinding {

    /**
     * bind's argument, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final FrameLayout container;

    public ActivityLauncherBinding(@NonNull ConstraintLayout rootLayout,
                                   @NonNull ImageView imageOne,
                                   @NonNull ImageView imageTwo,
                                   @NonNull FrameLayout container) {
        this.rootLayout = rootLayout;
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
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root's layout_ attributes are ignored and the caller must
        // attach getRoot().
        return bind(inflater.inflate(R.layout.activity_launcher, null, false));
    }

    /**
     * Finds each view by its id and throws NullPointerException naming the first one missing.
     */
    @NonNull
    public static ActivityLauncherBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so if imageTwo is absent the block exits with id equal to
        // R.id.imageTwo and the message names it.
        missingId: {
            id = R.id.imageOne;
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) break missingId;
            id = R.id.imageTwo;
            ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) break missingId;
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) break missingId;
            // Reached only when all three views are found; throws ClassCastException if the root
            // is not a ConstraintLayout.
            return new ActivityLauncherBinding((ConstraintLayout) rootView, imageOne, imageTwo, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
