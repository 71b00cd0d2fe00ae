/*
 * Binds the warm prompt dialog's layout from a view that is already inflated. bind looks up eleven
 * child views by id in a fixed order and throws on the first one that is absent. The constructor
 * keeps only four views: the root, the view with id constraintLayout10, imageView and textView1.
 * textView2 through textView8 and textView19 must exist for binding to succeed, but they are then
 * dropped.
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

/**
 * Holds the warm prompt: the confirm layout, the dismiss image and the text with the agreement links.
 */
public final class DialogWarmPromptBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView1;

    /**
     * Eight of the text views are accepted but not stored, so they can't be reached through this
     * binding.
     */
    public DialogWarmPromptBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout constraintLayout10, @NonNull ImageView imageView,
            @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
            @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView19) {
        this.root = root;
        // The view with id constraintLayout10 is exposed under the name layout.
        this.layout = constraintLayout10;
        this.imageView = imageView;
        this.textView1 = textView1;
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
    public static DialogWarmPromptBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookups run in this order, so when several views are absent the exception names
            // the earliest, for example constraintLayout10 before imageView.
            id = R.id.constraintLayout10;
            ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout10 == null) break missingId;
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) break missingId;
            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) break missingId;
            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) break missingId;
            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) break missingId;
            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) break missingId;
            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) break missingId;
            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) break missingId;
            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) break missingId;
            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) break missingId;
            id = R.id.textView19;
            TextView textView19 = ViewBindings.findChildViewById(rootView, id);
            if (textView19 == null) break missingId;
            // The root must be a ConstraintLayout for this cast to succeed.
            return new DialogWarmPromptBinding((ConstraintLayout) rootView, constraintLayout10, imageView,
                    textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8,
                    textView19);
        }
        // id still holds the lookup that failed, and its resource name goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
