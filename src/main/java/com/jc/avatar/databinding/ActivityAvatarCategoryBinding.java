package com.jc.avatar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jc.avatar.ui.view.TitleLayout;

/**
 * Holds the views of one inflated layout; getRoot exposes the root so code working with any
 * ViewBinding can attach it.
 */
public final class ActivityAvatarCategoryBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView recycler;

    public ActivityAvatarCategoryBinding(@NonNull ConstraintLayout rootLayout,
                                         @NonNull ImageView image,
                                         @NonNull RecyclerView recycler,
                                         @NonNull TitleLayout title,
                                         @NonNull TextView titleText) {
        // Each field is final and set only here, so a binding keeps the same views for its whole
        // life.
        this.rootLayout = rootLayout;
        this.image = image;
        this.recycler = recycler;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
