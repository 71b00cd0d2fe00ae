package com.jc.avatar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose two label fields wrap TextView arguments under different names.
 */
public final class DialogIconChangePermissionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    /**
     * textView1 holds the argument named button, and textView2 holds textView10. Neither field
     * name follows its parameter.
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

}
