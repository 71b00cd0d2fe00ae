/*
 * Binds the fragment_edit_sticker layout, a LinearLayout root with two RecyclerViews beneath it.
 * inflate builds the tree and calls bind. bind finds both lists by id and keeps them, with the
 * root, as public fields.
 */
package com.jc.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jc.avatar.R;

public final class FragmentEditStickerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerView5;

    @NonNull
    public final RecyclerView recyclerView6;

    /**
     * recyclerView5 is the list found under R.id.recyclerView51, and recyclerView6 the one under
     * R.id.recyclerView61.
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

    /**
     * The parent gives the inflater layout params only. Attaching happens through addView when
     * attachToParent is true, and a null parent then throws NullPointerException.
     */
    @NonNull
    public static FragmentEditStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_edit_sticker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by its id and throws NullPointerException naming the first one missing.
     */
    @NonNull
    public static FragmentEditStickerBinding bind(@NonNull View rootView) {
        // id points at the id being looked up, so a missing recyclerView51 yields a name ending in
        // :id/recyclerView51 and the second lookup is never tried.
        int id;
        missingId: {
            id = R.id.recyclerView51;
            RecyclerView recyclerView51 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView51 == null) break missingId;
            id = R.id.recyclerView61;
            RecyclerView recyclerView61 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView61 == null) break missingId;
            // This cast requires a LinearLayout root; any other root type throws
            // ClassCastException.
            return new FragmentEditStickerBinding((LinearLayout) rootView, recyclerView51, recyclerView61);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
