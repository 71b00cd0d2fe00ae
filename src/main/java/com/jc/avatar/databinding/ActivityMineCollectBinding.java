/*
 * Maps the activity_mine_collect layout onto typed fields. inflate builds the detached tree, and
 * bind finds image, indicator, title, titleText and pager by id, in that order, stopping at the
 * first missing one. The root, image, indicator, titleText and pager are stored; title only has to
 * exist.
 */
package com.jc.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jc.avatar.R;
import com.jc.avatar.ui.view.TitleLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMineCollectBinding implements ViewBinding {

    /**
     * Obtained by casting bind's argument, and returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager pager;

    public ActivityMineCollectBinding(@NonNull ConstraintLayout rootLayout,
                                      @NonNull ImageView image,
                                      @NonNull MagicIndicator indicator,
                                      @NonNull TitleLayout title,
                                      @NonNull TextView titleText,
                                      @NonNull ViewPager pager) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.indicator = indicator;
        this.titleText = titleText;
        this.pager = pager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes are ignored and the tree is
        // returned detached.
        return bind(inflater.inflate(R.layout.activity_mine_collect, null, false));
    }

    /**
     * Finds each view by its id and throws NullPointerException naming the first one missing.
     */
    @NonNull
    public static ActivityMineCollectBinding bind(@NonNull View rootView) {
        int id;
        // Before each search id is updated, so a break leaves it on the absent view's id for the
        // message after the block.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) break missingId;
            id = R.id.indicator;
            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) break missingId;
            id = R.id.title;
            TitleLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            // pager is looked up last, so any earlier missing view is reported instead of it.
            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) break missingId;
            // Reached with all five views present; the cast throws ClassCastException for a root
            // that is not a ConstraintLayout.
            return new ActivityMineCollectBinding((ConstraintLayout) rootView, image, indicator, title,
                    titleText, pager);
        }
        // Turns the stored id into its package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
