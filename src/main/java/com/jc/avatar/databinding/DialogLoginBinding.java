package com.jc.avatar.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Login dialog binding. The root and frameLayout are both FrameLayout, so swapping those arguments
 * still compiles.
 */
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
     * The field imageView holds imageView8, not the argument named imageView. The text arguments
     * 17, 9 and 22 map in order to textView1, textView2 and textView3.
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

}
