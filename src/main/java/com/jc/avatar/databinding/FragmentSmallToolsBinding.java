/*
 * Collects the views of the small tools page so callers use typed fields instead of repeated
 * lookups. bind searches the root's descendants for seven ids in a fixed order. Only when every
 * one is found does it cast the root to LinearLayout and pass everything to the constructor. Once
 * built, the object only hands out the stored references, and getRoot returns the same
 * LinearLayout that bind received.
 */
package com.jc.avatar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jc.avatar.R;

/**
 * Holds the tool entries of the small tools page.
 */
public final class FragmentSmallToolsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView imgAvatar;

    @NonNull
    public final ImageView imgSlice;

    @NonNull
    public final TextView textSliceCut;

    @NonNull
    public final ConstraintLayout constraintLayoutSticker;

    @NonNull
    public final ConstraintLayout constraintLayoutSmoke;

    @NonNull
    public final ConstraintLayout constraintLayoutBullet;

    @NonNull
    public final ConstraintLayout constraintLayoutQualityHorizontal;

    /**
     * Stores the views as given without checking them; bind reaches this call only after every
     * lookup returned non-null.
     */
    public FragmentSmallToolsBinding(@NonNull LinearLayout root, @NonNull ImageView imgAvatar,
            @NonNull ImageView imgSlice, @NonNull TextView textSliceCut,
            @NonNull ConstraintLayout constraintLayoutSticker,
            @NonNull ConstraintLayout constraintLayoutSmoke,
            @NonNull ConstraintLayout constraintLayoutBullet,
            @NonNull ConstraintLayout constraintLayoutQualityHorizontal) {
        this.root = root;
        this.imgAvatar = imgAvatar;
        this.imgSlice = imgSlice;
        this.textSliceCut = textSliceCut;
        this.constraintLayoutSticker = constraintLayoutSticker;
        this.constraintLayoutSmoke = constraintLayoutSmoke;
        this.constraintLayoutBullet = constraintLayoutBullet;
        this.constraintLayoutQualityHorizontal = constraintLayoutQualityHorizontal;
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
    public static FragmentSmallToolsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that on leaving the block it names the view
        // that was not found.
        int id;
        // Each failed lookup breaks out of this labelled block, which skips the return and lands
        // on the error code below.
        missingId: {
            id = R.id.imgAvatar;
            // ViewBindings.findChildViewById searches each child of the root in turn and returns
            // null when the root is not a ViewGroup, so a plain View root fails here on the first
            // id; a view found under the id but of another class raises ClassCastException
            // instead.
            ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatar == null) break missingId;
            id = R.id.imgSlice;
            ImageView imgSlice = ViewBindings.findChildViewById(rootView, id);
            if (imgSlice == null) break missingId;
            id = R.id.textSliceCut;
            TextView textSliceCut = ViewBindings.findChildViewById(rootView, id);
            if (textSliceCut == null) break missingId;
            id = R.id.constraintLayoutSticker;
            ConstraintLayout constraintLayoutSticker = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutSticker == null) break missingId;
            id = R.id.constraintLayoutSmoke;
            ConstraintLayout constraintLayoutSmoke = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutSmoke == null) break missingId;
            id = R.id.constraintLayoutBullet;
            ConstraintLayout constraintLayoutBullet = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutBullet == null) break missingId;
            id = R.id.constraintLayoutQualityHorizontal;
            ConstraintLayout constraintLayoutQualityHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutQualityHorizontal == null) break missingId;
            // Reached only with all seven views present; the root must be a LinearLayout or this
            // cast throws ClassCastException.
            return new FragmentSmallToolsBinding((LinearLayout) rootView, imgAvatar, imgSlice, textSliceCut,
                    constraintLayoutSticker, constraintLayoutSmoke, constraintLayoutBullet,
                    constraintLayoutQualityHorizontal);
        }
        // Example: if imgAvatar and imgSlice exist but textSliceCut does not, id still equals
        // R.id.textSliceCut, and getResourceName gives its package:id/textSliceCut form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
