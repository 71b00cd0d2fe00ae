/*
 * Wraps a layout with a FrameLayout root and one RecyclerView. bind finds the list, and the
 * constructor keeps it and the root as public fields.
 */
package com.jc.avatar.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jc.avatar.R;

public final class FragmentHomePageAvatarBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView recyclerView13;

    /**
     * recyclerView13 holds the view found under R.id.recyclerView.
     */
    public FragmentHomePageAvatarBinding(@NonNull FrameLayout root, @NonNull RecyclerView recyclerView131) {
        this.root = root;
        this.recyclerView13 = recyclerView131;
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
    public static FragmentHomePageAvatarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This single lookup searches the root's children and their subtrees. If none has this
            // id, the message gives a name ending in :id/recyclerView.
            id = R.id.recyclerView;
            RecyclerView recyclerView131 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView131 == null) break missingId;
            // The root must be a FrameLayout, or the cast throws ClassCastException.
            return new FragmentHomePageAvatarBinding((FrameLayout) rootView, recyclerView131);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
