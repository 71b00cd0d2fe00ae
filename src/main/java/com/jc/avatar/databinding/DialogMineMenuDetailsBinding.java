package com.jc.avatar.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jc.avatar.ui.view.TitleLayout;

/**
 * Binding for a details dialog with an image, a label and a WebView.
 */
public final class DialogMineMenuDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final WebView webView;

    /**
     * imageView holds imageView13 and textView holds textView16. The WebView keeps its own name.
     */
    public DialogMineMenuDetailsBinding(@NonNull ConstraintLayout root,
                                        @NonNull ImageView imageView13, @NonNull TitleLayout titleLayout2,
                                        @NonNull TextView textView16, @NonNull WebView webView) {
        this.root = root;
        this.imageView = imageView13;
        this.textView = textView16;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
