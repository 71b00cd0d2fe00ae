package com.jc.avatar.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a page with two lists under a FrameLayout root.
 */
public final class FragmentHomePageWallpaperBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView recyclerView17;

    @NonNull
    public final RecyclerView recyclerView18;

    /**
     * Both lists are RecyclerView, so recyclerView171 becomes recyclerView17 and recyclerView181
     * becomes recyclerView18 by position.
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

}
