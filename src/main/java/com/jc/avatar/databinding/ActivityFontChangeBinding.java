package com.jc.avatar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jc.avatar.ui.view.TitleLayout;

/**
 * Holds the font screen's input field, its clear icon and the font list.
 */
public final class ActivityFontChangeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText input;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final RecyclerView fontList;

    public ActivityFontChangeBinding(@NonNull ConstraintLayout rootLayout,
                                     @NonNull EditText input,
                                     @NonNull ImageView clearIcon,
                                     @NonNull RecyclerView fontList,
                                     @NonNull TitleLayout title,
                                     @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.input = input;
        this.clearIcon = clearIcon;
        this.fontList = fontList;
    }

    /**
     * getRoot returns rootLayout, so it must be the outermost view of the layout these fields came
     * from.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
