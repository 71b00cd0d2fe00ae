/*
 * Wraps a FrameLayout root with one RecyclerView. bind finds the list by id, and the constructor
 * stores it, with the root, as public fields.
 */
package com.jc.avatar.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jc.avatar.R;

public final class FragmentMineCollectWallpaperBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView recyclerView16;

    /**
     * recyclerView16 is the view found under R.id.recyclerView161.
     */
    public FragmentMineCollectWallpaperBinding(@NonNull FrameLayout root, @NonNull RecyclerView recyclerView161) {
        this.root = root;
        this.recyclerView16 = recyclerView161;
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
    public static FragmentMineCollectWallpaperBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById searches beneath the root. If no descendant has this id, the break
            // leads to a message with a name ending in :id/recyclerView161.
            id = R.id.recyclerView161;
            RecyclerView recyclerView161 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView161 == null) break missingId;
            // Casts the root to FrameLayout; any other root class throws ClassCastException.
            return new FragmentMineCollectWallpaperBinding((FrameLayout) rootView, recyclerView161);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
