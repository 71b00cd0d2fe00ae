/*
 * Binds the views of the activity_avatar_category layout to typed fields. inflate builds the tree
 * and hands its root to bind, which looks up image, recycler, title and titleText by id, in that
 * order, and constructs the binding only when all four are found. The root, image and recycler
 * become final fields, and getRoot returns the root for the caller to install.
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

public final class ActivityAvatarCategoryBinding implements ViewBinding {

    /**
     * Not looked up by id: it is bind's argument cast to ConstraintLayout, and getRoot returns it.
     */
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
        this.rootLayout = rootLayout;
        this.image = image;
        this.recycler = recycler;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAvatarCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent and attachToRoot false leave the tree detached, so the caller attaches
        // getRoot() itself.
        return bind(inflater.inflate(R.layout.activity_avatar_category, null, false));
    }

    /**
     * Finds each view by its id and throws NullPointerException naming the first one missing.
     */
    @NonNull
    public static ActivityAvatarCategoryBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before searching, so a break leaves id naming the view not
        // found; if image exists but recycler does not, id is R.id.recycler when the block exits.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) break missingId;
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) break missingId;
            id = R.id.title;
            TitleLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            return new ActivityAvatarCategoryBinding((ConstraintLayout) rootView, image, recycler, title,
                    titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
