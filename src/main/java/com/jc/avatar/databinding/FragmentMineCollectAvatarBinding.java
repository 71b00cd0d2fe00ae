/*
 * Wraps a FrameLayout root with a single RecyclerView. bind finds the list by id, and the
 * constructor keeps both as public fields.
 */
package com.jc.avatar.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jc.avatar.R;

public final class FragmentMineCollectAvatarBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView recyclerView14;

    /**
     * recyclerView14 is the view found under R.id.recyclerView141.
     */
    public FragmentMineCollectAvatarBinding(@NonNull FrameLayout root, @NonNull RecyclerView recyclerView141) {
        this.root = root;
        this.recyclerView14 = recyclerView141;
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
    public static FragmentMineCollectAvatarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A missing list breaks out with id still set, so the message ends with a name ending
            // in :id/recyclerView141.
            id = R.id.recyclerView141;
            RecyclerView recyclerView141 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView141 == null) break missingId;
            // The root must be a FrameLayout, or the cast throws ClassCastException.
            return new FragmentMineCollectAvatarBinding((FrameLayout) rootView, recyclerView141);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
