/*
 * Binds the activity_setting layout, whose root is a LinearLayout, to typed fields. inflate
 * creates the detached tree, and bind finds ten children by id in a fixed order, from itemOne to
 * subtitleText, constructing the binding only when all exist. Every looked-up view except title is
 * stored, alongside the root.
 */
package com.jc.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jc.avatar.R;
import com.jc.avatar.ui.view.TitleLayout;

public final class ActivitySettingBinding implements ViewBinding {

    /**
     * A LinearLayout here, so bind casts its argument to that type; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The six items are each found by their own id, itemOne through itemSix, so they are distinct
     * views.
     */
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
     * Parameters come in bind's lookup order after the root; assignment does no checks and relies
     * on bind for non-null views.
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

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout_ attributes are ignored and the caller
        // attaches getRoot().
        return bind(inflater.inflate(R.layout.activity_setting, null, false));
    }

    /**
     * Finds each view by its id and throws NullPointerException naming the first one missing.
     */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id about to be searched; when a lookup returns null, the break
        // carries that id to the message code.
        missingId: {
            id = R.id.itemOne;
            // findChildViewById searches the root's descendants at any depth and never matches the
            // root itself.
            FrameLayout itemOne = ViewBindings.findChildViewById(rootView, id);
            if (itemOne == null) break missingId;
            id = R.id.itemTwo;
            FrameLayout itemTwo = ViewBindings.findChildViewById(rootView, id);
            if (itemTwo == null) break missingId;
            id = R.id.itemThree;
            FrameLayout itemThree = ViewBindings.findChildViewById(rootView, id);
            if (itemThree == null) break missingId;
            id = R.id.itemFour;
            FrameLayout itemFour = ViewBindings.findChildViewById(rootView, id);
            if (itemFour == null) break missingId;
            id = R.id.itemFive;
            FrameLayout itemFive = ViewBindings.findChildViewById(rootView, id);
            if (itemFive == null) break missingId;
            id = R.id.itemSix;
            FrameLayout itemSix = ViewBindings.findChildViewById(rootView, id);
            if (itemSix == null) break missingId;
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) break missingId;
            // The only looked-up view with no field; the binding still fails if it is absent.
            id = R.id.title;
            TitleLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) break missingId;
            // Runs once all ten views are found; the cast throws ClassCastException if the root is
            // not a LinearLayout.
            return new ActivitySettingBinding((LinearLayout) rootView, itemOne, itemTwo, itemThree, itemFour,
                    itemFive, itemSix, icon, title, titleText, subtitleText);
        }
        // Resolves the failing id to its package:id/entry name, e.g. package:id/itemThree.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
