/*
 * Maps the activity_grid_cut layout onto typed fields. inflate builds the detached tree, and bind
 * looks up image, imageScaleView, container, loading, title, label and titleText by id, in that
 * order, constructing the binding only when all seven are found. The root, image, imageScaleView,
 * container and label are stored.
 */
package com.jc.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.jc.avatar.R;
import com.jc.avatar.ui.view.TitleLayout;

public final class ActivityGridCutBinding implements ViewBinding {

    /**
     * bind's argument cast to ConstraintLayout, not an id lookup.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final SubsamplingScaleImageView imageScaleView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView label;

    /**
     * label comes before titleText in this parameter list, matching the order in which bind looks
     * them up.
     */
    public ActivityGridCutBinding(@NonNull ConstraintLayout rootLayout,
                                  @NonNull ImageView image,
                                  @NonNull SubsamplingScaleImageView imageScaleView,
                                  @NonNull FrameLayout container,
                                  @NonNull SpinKitView loading,
                                  @NonNull TitleLayout title,
                                  @NonNull TextView label,
                                  @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.imageScaleView = imageScaleView;
        this.container = container;
        this.label = label;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityGridCutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes are ignored and the tree is
        // unattached.
        return bind(inflater.inflate(R.layout.activity_grid_cut, null, false));
    }

    /**
     * Finds each view by its id and throws NullPointerException naming the first one missing.
     */
    @NonNull
    public static ActivityGridCutBinding bind(@NonNull View rootView) {
        int id;
        // id holds the id currently being searched, so leaving the block by break carries the
        // missing view's id to the message.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) break missingId;
            // imageScaleView has a separate id from image, so the two image fields hold different
            // views.
            id = R.id.imageScaleView;
            SubsamplingScaleImageView imageScaleView = ViewBindings.findChildViewById(rootView, id);
            if (imageScaleView == null) break missingId;
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) break missingId;
            id = R.id.loading;
            SpinKitView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) break missingId;
            id = R.id.title;
            TitleLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            // Checked after title, so with both absent the exception names title.
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) break missingId;
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            // Reached only when all seven lookups are non-null; the root cast throws
            // ClassCastException for other root types.
            return new ActivityGridCutBinding((ConstraintLayout) rootView, image, imageScaleView, container,
                    loading, title, label, titleText);
        }
        // Resolves the failing id to its package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
