package com.jc.avatar.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Single-list binding: a FrameLayout root plus recyclerView14.
 */
public final class FragmentMineCollectAvatarBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView recyclerView14;

    /**
     * recyclerView14 holds the recyclerView141 argument; the names differ only by the trailing
     * digit.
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

}
