/*
 * Binds a layout rooted in a ConstraintLayout. bind checks for four child views by id. The
 * constructor keeps the root, the ImageView under backImageView and the RecyclerView under
 * categoryRecyclerView as fields.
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
import com.jc.avatar.ui.view.TitleLayout;

public final class DialogIconLibraryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final RecyclerView recyclerView3;

    /**
     * imageView6 is filled from R.id.backImageView, and recyclerView3 from
     * R.id.categoryRecyclerView.
     */
    public DialogIconLibraryBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView7,
                                    @NonNull RecyclerView recyclerView33, @NonNull TitleLayout titleLayout,
                                    @NonNull TextView textView13) {
        this.root = root;
        this.imageView6 = imageView7;
        this.recyclerView3 = recyclerView33;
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
    public static DialogIconLibraryBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up; after a break, getResourceName turns it into a name
        // ending in :id/titleLayout or similar for the message, and it throws
        // Resources.NotFoundException if the id has no resource.
        int id;
        missingId: {
            id = R.id.backImageView;
            ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
            if (imageView7 == null) break missingId;
            id = R.id.categoryRecyclerView;
            RecyclerView recyclerView33 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView33 == null) break missingId;
            // The found view must be a TitleLayout; any other class under this id fails the
            // assignment with ClassCastException.
            id = R.id.titleLayout;
            TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) break missingId;
            id = R.id.hintTextView;
            TextView textView13 = ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) break missingId;
            // The root must itself be a ConstraintLayout for this cast to succeed.
            return new DialogIconLibraryBinding((ConstraintLayout) rootView, imageView7, recyclerView33,
                    titleLayout, textView13);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
