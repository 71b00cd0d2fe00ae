package com.jc.avatar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a two-button dialog; only the root and the two buttons are kept as fields.
 */
public final class DialogCollectCleanHintBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button button1;

    @NonNull
    public final Button button2;

    /**
     * Both buttons are Button, so swapping the second and third arguments still compiles but swaps
     * button1 and button2.
     */
    public DialogCollectCleanHintBinding(@NonNull ConstraintLayout root, @NonNull Button button1,
                                              @NonNull Button button2, @NonNull ConstraintLayout constraintLayout13,
                                              @NonNull ImageView imageView17, @NonNull TextView textView9) {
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
