package com.jc.avatar.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Single-list binding: a FrameLayout root plus recyclerView16.
 */
public final class FragmentMineCollectWallpaperBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView recyclerView16;

    /**
     * recyclerView16 holds the recyclerView161 argument; the names differ only by the trailing
     * digit.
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

}
