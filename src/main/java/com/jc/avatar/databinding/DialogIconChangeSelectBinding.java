package com.jc.avatar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Has no separate root field; frameLayout1 also serves as the root view.
 */
public final class DialogIconChangeSelectBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frameLayout1;

    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final FrameLayout frameLayout3;

    @NonNull
    public final TextView textView;

    public DialogIconChangeSelectBinding(@NonNull FrameLayout frameLayout11, @NonNull FrameLayout frameLayout21,
                                         @NonNull FrameLayout frameLayout31, @NonNull TextView textView10,
                                         @NonNull View imageView22) {
        this.frameLayout1 = frameLayout11;
        this.frameLayout2 = frameLayout21;
        this.frameLayout3 = frameLayout31;
        this.textView = textView10;
    }

    /**
     * Returns frameLayout1, so the first constructor argument has to be the top view of the
     * layout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return frameLayout1;
    }

}
