package com.jc.avatar.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding that exposes the root, one rounded image and one plain image.
 */
public final class FragmentSketchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RoundedImageView roundedImageView;

    @NonNull
    public final ImageView imageView;

    /**
     * Two RoundedImageView and two ImageView arguments arrive in pairs. The fields take the first
     * of each pair: roundedImageView and imageView21.
     */
    public FragmentSketchBinding(@NonNull ConstraintLayout root, @NonNull RoundedImageView roundedImageView,
                                    @NonNull RoundedImageView roundedImageView21,
                                    @NonNull ImageView imageView21, @NonNull ImageView imageView22,
                                    @NonNull View view21,
                                    @NonNull View view5) {
        this.root = root;
        this.roundedImageView = roundedImageView;
        this.imageView = imageView21;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
