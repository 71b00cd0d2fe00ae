package com.jc.avatar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that exposes the root, one image and one label of the success dialog.
 */
public final class DialogIconChangeSuccessBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageView19;

    @NonNull
    public final TextView textView25;

    /**
     * Field names differ from the parameters: imageView19 holds imageView21, and textView25 holds
     * textView10. Argument order decides which image is bound.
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

}
