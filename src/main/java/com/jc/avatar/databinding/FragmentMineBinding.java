package com.jc.avatar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding that exposes the root, a rounded image, a list and a label.
 */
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
     * roundedImageView keeps its name. recyclerView holds recyclerView141 and textView holds
     * textView18.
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

}
