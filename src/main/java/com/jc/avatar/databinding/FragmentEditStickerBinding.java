package com.jc.avatar.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a page with two lists under a LinearLayout root.
 */
public final class FragmentEditStickerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerView5;

    @NonNull
    public final RecyclerView recyclerView6;

    /**
     * Both lists are RecyclerView, so recyclerView51 becomes recyclerView5 and recyclerView61
     * becomes recyclerView6 purely by position.
     */
    public FragmentEditStickerBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView51,
                                      @NonNull RecyclerView recyclerView61) {
        this.root = root;
        this.recyclerView5 = recyclerView51;
        this.recyclerView6 = recyclerView61;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
