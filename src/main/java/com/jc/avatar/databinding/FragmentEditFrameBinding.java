/*
 * Binds the fragment_edit_frame layout, a LinearLayout root with two RecyclerViews beneath it.
 * inflate builds the tree and passes its root to bind. bind finds both lists by id and keeps them,
 * with the root, as public fields.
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

public final class FragmentEditFrameBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final RecyclerView recyclerView2;

    /**
     * recyclerView1 holds the list from R.id.recyclerView11, and recyclerView2 the one from
     * R.id.recyclerView21.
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

    /**
     * Inflates with parent for layout params but without attaching. With attachToParent true the
     * root is added to parent, which must then be non-null.
     */
    @NonNull
    public static FragmentEditFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_edit_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by its id and throws NullPointerException naming the first one missing.
     */
    @NonNull
    public static FragmentEditFrameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If recyclerView11 is found but recyclerView21 is not, id is R.id.recyclerView21 at
            // the break and the message gives a name ending in :id/recyclerView21.
            id = R.id.recyclerView11;
            RecyclerView recyclerView11 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView11 == null) break missingId;
            id = R.id.recyclerView21;
            RecyclerView recyclerView21 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView21 == null) break missingId;
            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new FragmentEditFrameBinding((LinearLayout) rootView, recyclerView11, recyclerView21);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
