package com.jc.avatar.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jc.avatar.ui.view.HomePageNavigationBarView;

/**
 * Holds the root and the home page navigation bar, a HomePageNavigationBarView.
 */
public final class ActivityMainBinding implements ViewBinding {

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

    /**
     * Always the rootLayout from the constructor, so that view must be the top of the inflated
     * tree.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
