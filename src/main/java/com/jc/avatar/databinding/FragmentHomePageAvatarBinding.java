package com.jc.avatar.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Single-list page: the root is a FrameLayout, and the only other field is recyclerView13.
 */
public final class FragmentHomePageAvatarBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView recyclerView13;

    public FragmentHomePageAvatarBinding(@NonNull FrameLayout root, @NonNull RecyclerView recyclerView131) {
        this.root = root;
        this.recyclerView13 = recyclerView131;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
