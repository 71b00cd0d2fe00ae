/*
 * Holds the views of a dialog layout with a ConstraintLayout root. bind is its factory and
 * requires two buttons, a nested ConstraintLayout, an ImageView and a TextView by id. The binding
 * exposes the root and both buttons.
 */
package com.jc.avatar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jc.avatar.R;

public final class DialogOpenVipHintBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button button1;

    @NonNull
    public final Button button2;

    /**
     * Receives every view bind found; only root, button1 and button2 are assigned to fields.
     */
    public DialogOpenVipHintBinding(@NonNull ConstraintLayout root, @NonNull Button button1,
                                      @NonNull Button button2, @NonNull ConstraintLayout constraintLayout10,
                                      @NonNull ImageView imageView15, @NonNull TextView textView19) {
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
     * Finds each view by its id and throws NullPointerException naming the first one missing.
     */
    @NonNull
    public static DialogOpenVipHintBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so its value at the break always belongs to the
        // view that came back null.
        int id;
        missingId: {
            id = R.id.button1;
            Button button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) break missingId;
            id = R.id.button2;
            Button button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) break missingId;
            id = R.id.constraintLayout10;
            ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout10 == null) break missingId;
            id = R.id.imageView15;
            ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
            if (imageView15 == null) break missingId;
            // If every view except textView19 is present, id is left at R.id.textView19, and the
            // message ends with a name ending in :id/textView19.
            id = R.id.textView19;
            TextView textView19 = ViewBindings.findChildViewById(rootView, id);
            if (textView19 == null) break missingId;
            // The root view must be a ConstraintLayout for this cast to succeed; otherwise it
            // throws ClassCastException.
            return new DialogOpenVipHintBinding((ConstraintLayout) rootView, button1, button2,
                    constraintLayout10, imageView15, textView19);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
