package com.jc.avatar.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a page with two lists under a LinearLayout root.
 */
public final class FragmentEditFrameBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final RecyclerView recyclerView2;

    /**
     * Both lists are RecyclerView, so the first argument becomes recyclerView1 and the second
     * becomes recyclerView2 purely by position.
     */
    public FragmentEditFrameBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView11,
                                    @NonNull RecyclerView recyclerView21) {
        this.root = root;
        this.recyclerView1 = recyclerView11;
        this.recyclerView2 = recyclerView21;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
