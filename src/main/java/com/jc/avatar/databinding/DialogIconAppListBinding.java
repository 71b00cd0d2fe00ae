/*
 * Holds typed references to the views of one layout, with bind as its factory. bind looks up seven
 * child views by id and passes them, with the root ConstraintLayout, to the constructor. Four of
 * them, plus the root, become public fields. Field names differ from the ids they come from, so
 * the constructor is the place to check which id feeds which field.
 */
package com.jc.avatar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jc.avatar.R;
import com.jc.avatar.ui.view.TitleLayout;

public final class DialogIconAppListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    /**
     * recyclerView1 holds the view found under R.id.recyclerView31, recyclerView2 the one under
     * R.id.recyclerView32, textView1 the one under R.id.textView21 and textView2 the one under
     * R.id.textView22.
     */
    public DialogIconAppListBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView5,
                                    @NonNull RecyclerView recyclerView31, @NonNull RecyclerView recyclerView32,
                                    @NonNull TitleLayout titleLayout, @NonNull TextView textView10,
                                    @NonNull TextView textView22, @NonNull TextView textView23) {
        this.root = root;
        this.recyclerView1 = recyclerView31;
        this.recyclerView2 = recyclerView32;
        this.textView1 = textView10;
        this.textView2 = textView22;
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
    public static DialogIconAppListBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still names the view that was not
        // found; if the first six are found but textView19 is not, the message ends with a name
        // ending in :id/textView19.
        int id;
        missingId: {
            id = R.id.imageView5;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) break missingId;
            id = R.id.recyclerView31;
            RecyclerView recyclerView31 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView31 == null) break missingId;
            id = R.id.recyclerView32;
            RecyclerView recyclerView32 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView32 == null) break missingId;
            id = R.id.titleLayout;
            // A view found under this id that is not a TitleLayout fails at this assignment with
            // ClassCastException, rather than reaching the NullPointerException below.
            TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) break missingId;
            id = R.id.textView21;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) break missingId;
            id = R.id.textView22;
            TextView textView22 = ViewBindings.findChildViewById(rootView, id);
            if (textView22 == null) break missingId;
            id = R.id.textView19;
            TextView textView23 = ViewBindings.findChildViewById(rootView, id);
            if (textView23 == null) break missingId;
            return new DialogIconAppListBinding((ConstraintLayout) rootView, imageView5, recyclerView31,
                    recyclerView32, titleLayout, textView10, textView22, textView23);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
