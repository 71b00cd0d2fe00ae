/*
 * Binds the activity_main layout. inflate creates its detached tree, and bind requires container
 * and navigationBar among the root's descendants before building the binding. Only the root and
 * navigationBar are stored, and getRoot returns the root.
 */
package com.jc.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jc.avatar.R;
import com.jc.avatar.ui.view.HomePageNavigationBarView;

public final class ActivityMainBinding implements ViewBinding {

    /**
     * The bind argument cast to ConstraintLayout, not an id lookup.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final HomePageNavigationBarView navigationBar;

    public ActivityMainBinding(@NonNull ConstraintLayout rootLayout,
                               @NonNull FrameLayout container,
                               @NonNull HomePageNavigationBarView navigationBar) {
        this.rootLayout = rootLayout;
        this.navigationBar = navigationBar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent ignores the root's layout_ attributes, so the caller attaches
        // getRoot().
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    /**
     * Finds each view by its id and throws NullPointerException naming the first one missing.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // id holds the id being searched, so a break names container if it is absent and
        // navigationBar otherwise.
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) break missingId;
            id = R.id.navigationBar;
            HomePageNavigationBarView navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) break missingId;
            // Both views were found; the cast throws ClassCastException for a root of another
            // type.
            return new ActivityMainBinding((ConstraintLayout) rootView, container, navigationBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
