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
 * Holds the root, a header image and one list, the same field set as the GIF category binding.
 */
public final class ActivityZalraRixBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView recycler;

    public ActivityZalraRixBinding(@NonNull ConstraintLayout rootLayout,
                                 @NonNull ImageView image,
                                 @NonNull RecyclerView recycler,
                                 @NonNull TitleLayout title,
                                 @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.recycler = recycler;
    }

    /**
     * Returns the constructor's rootLayout, which must be the outermost view of the layout.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
