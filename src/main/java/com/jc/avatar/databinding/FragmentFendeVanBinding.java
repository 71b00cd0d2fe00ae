/*
 * Binds the fragment_fende_van layout. inflate builds it and calls bind, which needs six child
 * views by id (two RoundedImageViews, two ImageViews and two plain Views) before wrapping the root
 * ConstraintLayout. The binding exposes the root, the RoundedImageView under R.id.roundedImageView
 * and the ImageView under R.id.imageView21. bind still fails if any of the other ids is missing.
 */
package com.jc.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jc.avatar.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentFendeVanBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RoundedImageView roundedImageView;

    @NonNull
    public final ImageView imageView;

    /**
     * The field imageView takes the view found under R.id.imageView21.
     */
    public FragmentFendeVanBinding(@NonNull ConstraintLayout root, @NonNull RoundedImageView roundedImageView,
                                    @NonNull RoundedImageView roundedImageView21,
                                    @NonNull ImageView imageView21, @NonNull ImageView imageView22,
                                    @NonNull View view21,
                                    @NonNull View view3) {
        this.root = root;
        this.roundedImageView = roundedImageView;
        this.imageView = imageView21;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * attachToParent true adds the inflated root to parent with addView, so parent must then be
     * non-null. false returns the root detached, while the parent still informs its layout params.
     */
    @NonNull
    public static FragmentFendeVanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_fende_van, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by its id and throws NullPointerException naming the first one missing.
     */
    @NonNull
    public static FragmentFendeVanBinding bind(@NonNull View rootView) {
        // id is set before each lookup. With the four image views found but view21 absent, id
        // stays R.id.view21 and the message ends with a name ending in :id/view21.
        int id;
        missingId: {
            // The first two lookups cast to RoundedImageView, so an image view of another class
            // under these ids throws ClassCastException here.
            id = R.id.roundedImageView;
            RoundedImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
            if (roundedImageView == null) break missingId;
            id = R.id.roundedImageView21;
            RoundedImageView roundedImageView21 = ViewBindings.findChildViewById(rootView, id);
            if (roundedImageView21 == null) break missingId;
            id = R.id.imageView21;
            ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
            if (imageView21 == null) break missingId;
            id = R.id.imageView22;
            ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
            if (imageView22 == null) break missingId;
            // view21 and view3 are read as plain Views, so any view class under these ids passes;
            // only a missing id stops bind.
            id = R.id.view21;
            View view21 = ViewBindings.findChildViewById(rootView, id);
            if (view21 == null) break missingId;
            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) break missingId;
            return new FragmentFendeVanBinding((ConstraintLayout) rootView, roundedImageView,
                    roundedImageView21, imageView21, imageView22, view21, view3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
