/*
 * Binds the dialog_login layout, whose root is a FrameLayout, to typed fields. inflate creates the
 * tree and passes its root to bind. bind finds eight child views by id in a fixed order and, if
 * all of them exist, gives them to the constructor. Six of those views, plus the root, are kept as
 * public fields.
 */
package com.jc.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.jc.avatar.R;

public final class DialogLoginBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    /**
     * The field imageView holds the view from R.id.imageView8, not the one from R.id.imageView.
     * textView1, textView2 and textView3 hold the views from R.id.textView17, R.id.textView9 and
     * R.id.textView22.
     */
    public DialogLoginBinding(@NonNull FrameLayout root, @NonNull CheckBox checkBox, @NonNull ImageView imageView8,
                              @NonNull ImageView imageView, @NonNull FrameLayout frameLayout,
                              @NonNull SpinKitView spinKitView, @NonNull TextView textView17,
                              @NonNull TextView textView9, @NonNull TextView textView22) {
        this.root = root;
        this.checkBox = checkBox;
        this.imageView = imageView8;
        this.frameLayout = frameLayout;
        this.textView1 = textView17;
        this.textView2 = textView9;
        this.textView3 = textView22;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * The inflater gets parent only for layout params, since attachToRoot is false. When
     * attachToParent is true the view is added by hand, so a null parent then throws
     * NullPointerException at addView.
     */
    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by its id and throws NullPointerException naming the first one missing.
     */
    @NonNull
    public static DialogLoginBinding bind(@NonNull View rootView) {
        // If checkBox through spinKitView are found but textView17 is missing, id is
        // R.id.textView17 at the break and the message ends with a name ending in :id/textView17.
        int id;
        missingId: {
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) break missingId;
            id = R.id.imageView8;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) break missingId;
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) break missingId;
            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) break missingId;
            // The assignment casts the found view to SpinKitView, so a view of another class under
            // this id throws ClassCastException.
            id = R.id.spinKitView;
            SpinKitView spinKitView = ViewBindings.findChildViewById(rootView, id);
            if (spinKitView == null) break missingId;
            id = R.id.textView17;
            TextView textView17 = ViewBindings.findChildViewById(rootView, id);
            if (textView17 == null) break missingId;
            id = R.id.textView9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) break missingId;
            id = R.id.textView22;
            TextView textView22 = ViewBindings.findChildViewById(rootView, id);
            if (textView22 == null) break missingId;
            // This line is reached only when all eight lookups returned views; the root is cast to
            // FrameLayout.
            return new DialogLoginBinding((FrameLayout) rootView, checkBox, imageView8, imageView,
                    frameLayout, spinKitView, textView17, textView9, textView22);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
