/*
 * Binds a layout with a ConstraintLayout root. bind finds a RoundedImageView, an ImageView, a
 * RecyclerView and a TextView by id. The binding keeps the rounded image, the list and the text,
 * with the root, as public fields.
 */
package com.jc.avatar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jc.avatar.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentMineBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RoundedImageView roundedImageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    /**
     * recyclerView holds the view from R.id.recyclerView141, and textView the view from
     * R.id.textView18; roundedImageView keeps the name of its id.
     */
    public FragmentMineBinding(@NonNull ConstraintLayout root,
                               @NonNull RoundedImageView roundedImageView,
                               @NonNull ImageView imageView11, @NonNull RecyclerView recyclerView141,
                               @NonNull TextView textView18) {
        this.root = root;
        this.roundedImageView = roundedImageView;
        this.recyclerView = recyclerView141;
        this.textView = textView18;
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
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // Holds the id under lookup, so a missing textView18 after three successful lookups gives
        // a message with a name ending in :id/textView18.
        int id;
        missingId: {
            // The found view is cast to RoundedImageView on assignment, so a plain ImageView under
            // this id throws ClassCastException rather than reaching the NullPointerException.
            id = R.id.roundedImageView;
            RoundedImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
            if (roundedImageView == null) break missingId;
            id = R.id.imageView11;
            ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
            if (imageView11 == null) break missingId;
            id = R.id.recyclerView141;
            RecyclerView recyclerView141 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView141 == null) break missingId;
            id = R.id.textView18;
            TextView textView18 = ViewBindings.findChildViewById(rootView, id);
            if (textView18 == null) break missingId;
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentMineBinding((ConstraintLayout) rootView, roundedImageView, imageView11,
                    recyclerView141, textView18);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
