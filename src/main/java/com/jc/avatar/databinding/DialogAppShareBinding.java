/*
 * Binds the share dialog's layout. inflate builds it under an optional parent, and bind fetches
 * the card and its three text views by id. bind throws on the first view that is absent. The root
 * must be a LinearLayout.
 */
package com.jc.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jc.avatar.R;

/**
 * Holds the share dialog's card, its two share views and the cancel view.
 */
public final class DialogAppShareBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final TextView btTitle;

    @NonNull
    public final TextView btShare;

    @NonNull
    public final TextView btCancel;

    public DialogAppShareBinding(@NonNull LinearLayout root, @NonNull ConstraintLayout cl,
            @NonNull TextView btTitle, @NonNull TextView btShare, @NonNull TextView btCancel) {
        this.root = root;
        this.cl = cl;
        this.btTitle = btTitle;
        this.btShare = btShare;
        this.btCancel = btCancel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DialogAppShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated with attachToParent false, so this call returns the
        // inflated root rather than the parent. The parent still supplies layout params, and
        // attaching happens separately below.
        View root = inflater.inflate(R.layout.dialog_app_share, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by its id and throws NullPointerException naming the first one missing.
     */
    @NonNull
    public static DialogAppShareBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id naming the absent view, so the return is reached only
        // when all four views are found.
        missingId: {
            id = R.id.cl;
            ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) break missingId;
            id = R.id.btTitle;
            TextView btTitle = ViewBindings.findChildViewById(rootView, id);
            if (btTitle == null) break missingId;
            id = R.id.btShare;
            TextView btShare = ViewBindings.findChildViewById(rootView, id);
            if (btShare == null) break missingId;
            id = R.id.btCancel;
            TextView btCancel = ViewBindings.findChildViewById(rootView, id);
            if (btCancel == null) break missingId;
            // The cast needs the layout's root to be a LinearLayout.
            return new DialogAppShareBinding((LinearLayout) rootView, cl, btTitle, btShare, btCancel);
        }
        // The message carries the resource name of the first absent view, not its numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
