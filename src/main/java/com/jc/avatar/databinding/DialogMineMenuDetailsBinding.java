/*
 * Binds the dialog_mine_menu_details layout, whose root is a ConstraintLayout, and exposes an
 * ImageView, a TextView and a WebView from it. inflate builds the tree and calls bind. bind
 * requires all four looked-up views, including a TitleLayout that is only checked, before it
 * constructs the binding.
 */
package com.jc.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jc.avatar.R;
import com.jc.avatar.ui.view.TitleLayout;

public final class DialogMineMenuDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final WebView webView;

    /**
     * imageView comes from R.id.imageView13 and textView from R.id.textView16; webView keeps the
     * name of its id.
     */
    public DialogMineMenuDetailsBinding(@NonNull ConstraintLayout root,
                                        @NonNull ImageView imageView13, @NonNull TitleLayout titleLayout2,
                                        @NonNull TextView textView16, @NonNull WebView webView) {
        this.root = root;
        this.imageView = imageView13;
        this.textView = textView16;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Passing parent with attachToRoot false still lets the inflater apply the parent's layout
     * params. Attaching happens afterwards through addView, which needs parent to be non-null.
     */
    @NonNull
    public static DialogMineMenuDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_mine_menu_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by its id and throws NullPointerException naming the first one missing.
     */
    @NonNull
    public static DialogMineMenuDetailsBinding bind(@NonNull View rootView) {
        // After a break, id names the first view not found; a missing webView, for instance,
        // yields a message with a name ending in :id/webView.
        int id;
        missingId: {
            id = R.id.imageView13;
            ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
            if (imageView13 == null) break missingId;
            id = R.id.titleLayout2;
            TitleLayout titleLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout2 == null) break missingId;
            id = R.id.textView16;
            TextView textView16 = ViewBindings.findChildViewById(rootView, id);
            if (textView16 == null) break missingId;
            // The found view is cast to WebView on assignment; a view of another class under this
            // id throws ClassCastException instead of the NullPointerException below.
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) break missingId;
            return new DialogMineMenuDetailsBinding((ConstraintLayout) rootView, imageView13, titleLayout2,
                    textView16, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
