/*
 * Holds typed references into the activity_zalra_rix_preview layout. inflate creates the detached
 * tree, and bind looks up saveButton, imageOne, imageTwo, container, loading, banner, title and
 * titleText, in that order, failing on the first absent one. The root, saveButton, both images,
 * container and banner are stored as fields.
 */
package com.jc.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.jc.avatar.R;
import com.jc.avatar.ui.view.TitleLayout;
import com.youth.banner.Banner;

public final class ActivityZalraRixPreviewBinding implements ViewBinding {

    /**
     * Taken from bind's argument by cast, and returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final Banner banner;

    /**
     * Parameters mirror bind's lookup order, so banner sits between loading and title; the
     * constructor checks nothing and relies on bind.
     */
    public ActivityZalraRixPreviewBinding(@NonNull ConstraintLayout rootLayout,
                                        @NonNull Button saveButton,
                                        @NonNull ImageView imageOne,
                                        @NonNull ImageView imageTwo,
                                        @NonNull FrameLayout container,
                                        @NonNull SpinKitView loading,
                                        @NonNull Banner banner,
                                        @NonNull TitleLayout title,
                                        @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.saveButton = saveButton;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.container = container;
        this.banner = banner;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityZalraRixPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent leaves the tree detached and makes the inflater ignore the root's
        // layout_ attributes.
        return bind(inflater.inflate(R.layout.activity_zalra_rix_preview, null, false));
    }

    /**
     * Finds each view by its id and throws NullPointerException naming the first one missing.
     */
    @NonNull
    public static ActivityZalraRixPreviewBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it naming the view that was absent,
        // for the message after the block.
        missingId: {
            id = R.id.saveButton;
            // Searches the root's descendants at any depth and yields null if none has the id.
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) break missingId;
            id = R.id.imageOne;
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) break missingId;
            id = R.id.imageTwo;
            ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) break missingId;
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) break missingId;
            // Has to exist for bind to succeed, though no field keeps it.
            id = R.id.loading;
            SpinKitView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) break missingId;
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) break missingId;
            id = R.id.title;
            TitleLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            // All eight views were found; the cast throws ClassCastException when the root is not
            // a ConstraintLayout.
            return new ActivityZalraRixPreviewBinding((ConstraintLayout) rootView, saveButton, imageOne,
                    imageTwo, container, loading, banner, title, titleText);
        }
        // Resolves the failing id to its package:id/entry name, e.g. package:id/banner when banner
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
