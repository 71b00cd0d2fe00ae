/*
 * Wraps a FrameLayout root with two RecyclerViews. bind finds both by id, and the constructor
 * keeps them, with the root, as public fields.
 */
package com.jc.avatar.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jc.avatar.R;

public final class FragmentHomePageWallpaperBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView recyclerView17;

    @NonNull
    public final RecyclerView recyclerView18;

    /**
     * recyclerView17 holds the view from R.id.recyclerView171, and recyclerView18 the view from
     * R.id.recyclerView181.
     */
    public FragmentHomePageWallpaperBinding(@NonNull FrameLayout root, @NonNull RecyclerView recyclerView171,
                                            @NonNull RecyclerView recyclerView181) {
        this.root = root;
        this.recyclerView17 = recyclerView171;
        this.recyclerView18 = recyclerView181;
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
    public static FragmentHomePageWallpaperBinding bind(@NonNull View rootView) {
        // Lookups stop at the first failure: if recyclerView171 is missing, the message gives a
        // name ending in :id/recyclerView171 and recyclerView181 is never searched.
        int id;
        missingId: {
            id = R.id.recyclerView171;
            RecyclerView recyclerView171 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView171 == null) break missingId;
            // If only recyclerView181 is missing, id holds R.id.recyclerView181 at the break.
            id = R.id.recyclerView181;
            RecyclerView recyclerView181 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView181 == null) break missingId;
            // The root must be a FrameLayout; any other root class throws ClassCastException at
            // this cast.
            return new FragmentHomePageWallpaperBinding((FrameLayout) rootView, recyclerView171,
                    recyclerView181);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
