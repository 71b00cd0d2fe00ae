package com.jc.avatar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that exposes the root and two buttons.
 */
public final class DialogOpenVipHintBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button button1;

    @NonNull
    public final Button button2;

    /**
     * Both buttons are Button, so the second argument becomes button1 and the third becomes
     * button2. Swapping them compiles but swaps the fields.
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

}
