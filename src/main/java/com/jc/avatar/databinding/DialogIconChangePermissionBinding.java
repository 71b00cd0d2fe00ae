/*
 * Wraps a ConstraintLayout view tree for one dialog. bind makes six child lookups by id, and the
 * binding keeps the root plus two TextViews as public fields. Any missing id makes bind throw, so
 * the layout must carry all six ids even though only two of those views reach the fields.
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

public final class DialogIconChangePermissionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    /**
     * textView1 holds the TextView found under R.id.button, and textView2 the one found under
     * R.id.textView11.
     */
    public DialogIconChangePermissionBinding(@NonNull ConstraintLayout root, @NonNull TextView button,
                                          @NonNull ConstraintLayout constraintLayout14, @NonNull ImageView imageView18,
                                          @NonNull TextView textView10, @NonNull TextView textView24,
                                          @NonNull TextView textView12) {
        this.root = root;
        this.textView1 = button;
        this.textView2 = textView10;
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
    public static DialogIconChangePermissionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The view under R.id.button is read as a TextView, so if the layout declares it as a
            // class that is not a TextView or a subclass of one, this assignment throws
            // ClassCastException.
            id = R.id.button;
            TextView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) break missingId;
            id = R.id.constraintLayout10;
            ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout14 == null) break missingId;
            id = R.id.imageView15;
            ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
            if (imageView18 == null) break missingId;
            id = R.id.textView11;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) break missingId;
            id = R.id.textView24;
            TextView textView24 = ViewBindings.findChildViewById(rootView, id);
            if (textView24 == null) break missingId;
            // With the first five found and textView19 absent, id stays R.id.textView19 and the
            // message reports a name ending in :id/textView19.
            id = R.id.textView19;
            TextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) break missingId;
            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new DialogIconChangePermissionBinding((ConstraintLayout) rootView, button,
                    constraintLayout14, imageView18, textView10, textView24, textView12);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
