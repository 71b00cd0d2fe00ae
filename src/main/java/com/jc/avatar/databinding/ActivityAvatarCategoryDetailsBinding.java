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
 * Same shape as the avatar category binding, plus a second list, detailsRecycler.
 */
public final class ActivityAvatarCategoryDetailsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RecyclerView detailsRecycler;

    /**
     * recycler and detailsRecycler are both RecyclerView, so passing them in the wrong order still
     * compiles and silently swaps which list each field names.
     */
    public ActivityAvatarCategoryDetailsBinding(@NonNull ConstraintLayout rootLayout,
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
