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
 * Like the GIF category binding, with a second list named detailsRecycler.
 */
public final class ActivityGifCategoryDetailsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RecyclerView detailsRecycler;

    /**
     * recycler comes before detailsRecycler. Both are RecyclerView, so swapping them still
     * compiles, and each field would then name the other list.
     */
    public ActivityGifCategoryDetailsBinding(@NonNull ConstraintLayout rootLayout,
                                             @NonNull ImageView image,
                                             @NonNull RecyclerView recycler,
                                             @NonNull RecyclerView detailsRecycler,
                                             @NonNull TitleLayout title,
                                             @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.recycler = recycler;
        this.detailsRecycler = detailsRecycler;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
