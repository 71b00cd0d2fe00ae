/*
 * Binds the dialog_collect_clean_hint layout to typed view fields. inflate builds the tree and
 * hands its root to bind, which looks up five child views by id and passes them, with the root, to
 * the constructor. Only the root and the two buttons are kept as fields, but all five lookups must
 * succeed for bind to return.
 */
package com.jc.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jc.avatar.R;

public final class DialogCollectCleanHintBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button button1;

    @NonNull
    public final Button button2;

    public DialogCollectCleanHintBinding(@NonNull ConstraintLayout root, @NonNull Button button1,
                                              @NonNull Button button2, @NonNull ConstraintLayout constraintLayout13,
                                              @NonNull ImageView imageView17, @NonNull TextView textView9) {
        this.root = root;
        this.button1 = button1;
        this.button2 = button2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Inflates against parent without attaching, so the parent still shapes the layout params,
     * then adds the view by hand when attachToParent is true; in that case parent must not be
     * null.
     */
    @NonNull
    public static DialogCollectCleanHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_collect_clean_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by its id and throws NullPointerException naming the first one missing.
     */
    @NonNull
    public static DialogCollectCleanHintBinding bind(@NonNull View rootView) {
        int id;
        // If both buttons are found but constraintLayout13 is not, the break leaves id at
        // R.id.constraintLayout13 and the message names that id with a name ending in
        // :id/constraintLayout13.
        missingId: {
            id = R.id.button1;
            Button button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) break missingId;
            id = R.id.button2;
            Button button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) break missingId;
            id = R.id.constraintLayout13;
            ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout13 == null) break missingId;
            id = R.id.imageView17;
            ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
            if (imageView17 == null) break missingId;
            id = R.id.textView9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) break missingId;
            // The cast needs the layout's top view to be a ConstraintLayout; any other type throws
            // ClassCastException here.
            return new DialogCollectCleanHintBinding((ConstraintLayout) rootView, button1, button2,
                    constraintLayout13, imageView17, textView9);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
