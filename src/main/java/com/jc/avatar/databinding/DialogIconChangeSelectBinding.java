/*
 * Binds a layout whose root is a FrameLayout. bind looks up four descendants. The constructor
 * keeps the root as frameLayout1, the two inner FrameLayouts as frameLayout2 and frameLayout3, and
 * the TextView as textView.
 */
package com.jc.avatar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jc.avatar.R;

public final class DialogIconChangeSelectBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frameLayout1;

    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final FrameLayout frameLayout3;

    @NonNull
    public final TextView textView;

    /**
     * The first argument is the root itself, which getRoot also returns through frameLayout1.
     */
    public DialogIconChangeSelectBinding(@NonNull FrameLayout frameLayout11, @NonNull FrameLayout frameLayout21,
                                         @NonNull FrameLayout frameLayout31, @NonNull TextView textView10,
                                         @NonNull View imageView22) {
        this.frameLayout1 = frameLayout11;
        this.frameLayout2 = frameLayout21;
        this.frameLayout3 = frameLayout31;
        this.textView = textView10;
    }

    @Override
    @NonNull
    public View getRoot() {
        return frameLayout1;
    }

    /**
     * Finds each view by its id and throws NullPointerException naming the first one missing.
     */
    @NonNull
    public static DialogIconChangeSelectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById searches only the root's children and their subtrees, not the root
            // itself, so the root's own FrameLayout is never looked up by id here.
            id = R.id.frameLayout21;
            FrameLayout frameLayout21 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout21 == null) break missingId;
            id = R.id.frameLayout31;
            FrameLayout frameLayout31 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout31 == null) break missingId;
            id = R.id.textView10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) break missingId;
            // This view is read as a plain View, so any view class passes this lookup; only its
            // absence makes bind throw, with a message naming imageView22.
            id = R.id.imageView22;
            View imageView22 = ViewBindings.findChildViewById(rootView, id);
            if (imageView22 == null) break missingId;
            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new DialogIconChangeSelectBinding((FrameLayout) rootView, frameLayout21, frameLayout31,
                    textView10, imageView22);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
