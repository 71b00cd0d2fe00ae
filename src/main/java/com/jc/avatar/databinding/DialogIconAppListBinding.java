package com.jc.avatar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jc.avatar.ui.view.TitleLayout;

/**
 * Exposes the root, two lists and two labels of the app list dialog.
 */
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
     * Several arguments share a type, so position decides the mapping: recyclerView31 and
     * recyclerView32 become recyclerView1 and recyclerView2, and textView10 and textView22 become
     * textView1 and textView2.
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

}
