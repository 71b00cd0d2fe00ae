/*
 * Holds typed references into the activity_gif_category_details layout. inflate builds the tree
 * and passes its root to bind, which checks image, recycler, detailsRecycler, title and titleText
 * by id, in that order, and constructs the instance only when all five exist. The root, image and
 * both recyclers are exposed as fields.
 */
package com.jc.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jc.avatar.R;
import com.jc.avatar.ui.view.TitleLayout;

public final class ActivityGifCategoryDetailsBinding implements ViewBinding {

    /**
     * The root passed to bind, cast rather than looked up, and returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView recycler;

    /**
     * A separate id from recycler, so the two RecyclerView fields refer to different views.
     */
    @NonNull
    public final RecyclerView detailsRecycler;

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

    @NonNull
    public static ActivityGifCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflater ignores the root's layout_ attributes and leaves
        // the tree unattached.
        return bind(inflater.inflate(R.layout.activity_gif_category_details, null, false));
    }

    /**
     * Finds each view by its id and throws NullPointerException naming the first one missing.
     */
    @NonNull
    public static ActivityGifCategoryDetailsBinding bind(@NonNull View rootView) {
        int id;
        // A lookup returning null breaks out of this block; because id was set just before, it
        // names that view for the message.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) break missingId;
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) break missingId;
            // Checked after recycler: with both absent, only recycler appears in the exception.
            id = R.id.detailsRecycler;
            RecyclerView detailsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (detailsRecycler == null) break missingId;
            id = R.id.title;
            TitleLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            // Reached with all five views found; the cast fails with ClassCastException for a root
            // that is not a ConstraintLayout.
            return new ActivityGifCategoryDetailsBinding((ConstraintLayout) rootView, image, recycler,
                    detailsRecycler, title, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
