/*
 * Binds the avatar home page header: bind resolves eight child views in field order, from the
 * search row through the list to the loading indicator. It builds the holder only when all eight
 * exist and the root is a LinearLayout. Callers reach the search field, the RecyclerView and the
 * status views through these final fields, and getRoot returns the root itself.
 */
package com.jc.avatar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jc.avatar.R;

/**
 * Holds the search box, the category grid and the recommendation header of the avatar home page.
 */
public final class ViewHomePageAvatarHeadBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout searchLayout;

    /**
     * Typed as EditText, so a plain TextView under searchEdit makes bind throw ClassCastException
     * rather than the missing-view exception.
     */
    @NonNull
    public final EditText searchEdit;

    /**
     * Only the reference is held; no layout manager or adapter is set here, so callers must attach
     * both before any items show.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final ProgressBar loadingView;

    public ViewHomePageAvatarHeadBinding(@NonNull LinearLayout root, @NonNull LinearLayout searchLayout,
            @NonNull EditText searchEdit, @NonNull RecyclerView recyclerView, @NonNull TextView titleView,
            @NonNull TextView contentView, @NonNull ImageView avatarView, @NonNull TextView emptyView,
            @NonNull ProgressBar loadingView) {
        this.root = root;
        this.searchLayout = searchLayout;
        this.searchEdit = searchEdit;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.contentView = contentView;
        this.avatarView = avatarView;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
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
    public static ViewHomePageAvatarHeadBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.searchLayout;
            LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) break missingId;
            id = R.id.searchEdit;
            EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) break missingId;
            id = R.id.recyclerView;
            // The layout must use androidx RecyclerView, or a subclass, under this id.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) break missingId;
            id = R.id.contentView;
            TextView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) break missingId;
            id = R.id.avatarView;
            ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) break missingId;
            id = R.id.emptyView;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) break missingId;
            id = R.id.loadingView;
            // Checked last, so its absence is only reported when the seven earlier lookups all
            // succeeded.
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) break missingId;
            // All eight references are non-null here; the cast is the last step that can throw.
            return new ViewHomePageAvatarHeadBinding((LinearLayout) rootView, searchLayout, searchEdit,
                    recyclerView, titleView, contentView, avatarView, emptyView, loadingView);
        }
        // getResourceName maps the stored int back to its package:id/entry name; e.g. a layout
        // without emptyView yields a message ending in id/emptyView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
