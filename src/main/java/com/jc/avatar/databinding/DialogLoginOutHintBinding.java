/*
 * Binds the dialog_login_out_hint layout. inflate builds it and calls bind, which needs five child
 * views by id before it builds the binding around the root ConstraintLayout. The binding keeps the
 * root, both buttons and one TextView as public fields.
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

public final class DialogLoginOutHintBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button button1;

    @NonNull
    public final Button button2;

    @NonNull
    public final TextView textView;

    /**
     * textView holds the view found under R.id.textView9; button1 and button2 come from ids of the
     * same names.
     */
    public DialogLoginOutHintBinding(@NonNull ConstraintLayout root, @NonNull Button button1,
                                     @NonNull Button button2, @NonNull ConstraintLayout constraintLayout9,
                                     @NonNull ImageView imageView14, @NonNull TextView textView9) {
        this.root = root;
        this.button1 = button1;
        this.button2 = button2;
        this.textView = textView9;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * With attachToParent false the root is returned unattached. With true it is added to parent
     * here, so parent must not be null.
     */
    @NonNull
    public static DialogLoginOutHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_login_out_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by its id and throws NullPointerException naming the first one missing.
     */
    @NonNull
    public static DialogLoginOutHintBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so the code after the labelled block knows which
        // view was missing.
        int id;
        missingId: {
            id = R.id.button1;
            Button button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) break missingId;
            id = R.id.button2;
            Button button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) break missingId;
            // If both buttons exist but constraintLayout9 does not, the break leaves id here, and
            // the exception message adds a name ending in :id/constraintLayout9.
            id = R.id.constraintLayout9;
            ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout9 == null) break missingId;
            id = R.id.imageView14;
            ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
            if (imageView14 == null) break missingId;
            id = R.id.textView9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) break missingId;
            // The cast needs a ConstraintLayout root; otherwise ClassCastException is thrown.
            return new DialogLoginOutHintBinding((ConstraintLayout) rootView, button1, button2,
                    constraintLayout9, imageView14, textView9);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
