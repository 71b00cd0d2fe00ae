package com.jc.avatar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a two-button hint dialog with one label.
 */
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
     * textView holds the textView9 argument. The two Button arguments share a type, so their order
     * alone decides which one becomes button1.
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

}
