/*
 * Gives typed access to a dialog layout with a ConstraintLayout root. bind finds five views by the
 * ids closeLayout, closeImageView, iconImageView, iconNameTextView and hintTextView. The
 * constructor keeps the root and two of those views as fields.
 */
package com.jc.avatar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jc.avatar.R;

public final class DialogIconChangeSuccessBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageView19;

    @NonNull
    public final TextView textView25;

    /**
     * imageView19 holds the view from R.id.closeImageView, and textView25 the one from
     * R.id.iconNameTextView.
     */
    public DialogIconChangeSuccessBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout constraintLayout15,
                                          @NonNull ImageView imageView21, @NonNull ImageView imageView22,
                                          @NonNull TextView textView10, @NonNull TextView textView27) {
        this.root = root;
        this.imageView19 = imageView21;
        this.textView25 = textView10;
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
    public static DialogIconChangeSuccessBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so a break leaves it on the id that failed; a missing
        // hintTextView, for example, yields a message with a name ending in :id/hintTextView.
        int id;
        missingId: {
            // Lookups run in a fixed order and stop at the first missing view, so when several are
            // absent only the first of them is reported.
            id = R.id.closeLayout;
            ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout15 == null) break missingId;
            id = R.id.closeImageView;
            ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
            if (imageView21 == null) break missingId;
            id = R.id.iconImageView;
            ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
            if (imageView22 == null) break missingId;
            id = R.id.iconNameTextView;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) break missingId;
            id = R.id.hintTextView;
            TextView textView27 = ViewBindings.findChildViewById(rootView, id);
            if (textView27 == null) break missingId;
            return new DialogIconChangeSuccessBinding((ConstraintLayout) rootView, constraintLayout15,
                    imageView21, imageView22, textView10, textView27);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
