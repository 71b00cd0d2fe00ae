package com.jc.avatar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jc.avatar.ui.view.TitleLayout;

/**
 * The root here is a LinearLayout, not a ConstraintLayout, so code that casts getRoot() to
 * ConstraintLayout, as it could for the other bindings, would fail at run time.
 */
public final class ActivitySettingBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout itemOne;

    @NonNull
    public final FrameLayout itemTwo;

    @NonNull
    public final FrameLayout itemThree;

    @NonNull
    public final FrameLayout itemFour;

    @NonNull
    public final FrameLayout itemFive;

    @NonNull
    public final FrameLayout itemSix;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * itemOne to itemSix are six FrameLayouts, and titleText and subtitleText are both TextView.
     * Only argument order maps them to fields, and a swap still compiles.
     */
    public ActivitySettingBinding(@NonNull LinearLayout rootLayout,
                                  @NonNull FrameLayout itemOne,
                                  @NonNull FrameLayout itemTwo,
                                  @NonNull FrameLayout itemThree,
                                  @NonNull FrameLayout itemFour,
                                  @NonNull FrameLayout itemFive,
                                  @NonNull FrameLayout itemSix,
                                  @NonNull ImageView icon,
                                  @NonNull TitleLayout title,
                                  @NonNull TextView titleText,
                                  @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.itemFive = itemFive;
        this.itemSix = itemSix;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
