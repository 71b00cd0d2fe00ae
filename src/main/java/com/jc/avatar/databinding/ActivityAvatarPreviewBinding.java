/*
 * Exposes the views of the activity_avatar_preview layout as typed fields. inflate parses the
 * layout and passes the detached root to bind, which fetches twelve children by id in a fixed
 * order and aborts on the first one absent. The root is stored with banner, both buttons,
 * buttonBar, the three images and container. loading, title, titleText and subTitle are only
 * required to exist.
 */
package com.jc.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.jc.avatar.R;
import com.jc.avatar.ui.view.TitleLayout;
import com.youth.banner.Banner;

public final class ActivityAvatarPreviewBinding implements ViewBinding {

    /**
     * Comes from casting bind's argument, not from an id lookup; getRoot returns this same object.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * First in bind's lookup order, so a missing banner is reported even if other views are
     * missing too.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final Button leftButton;

    @NonNull
    public final Button rightButton;

    @NonNull
    public final LinearLayout buttonBar;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final FrameLayout container;

    /**
     * Argument order mirrors bind's lookup order; the constructor assigns fields without checking
     * anything and leaves the non-null guarantee to bind.
     */
    public ActivityAvatarPreviewBinding(@NonNull ConstraintLayout rootLayout,
                                        @NonNull Banner banner,
                                        @NonNull Button leftButton,
                                        @NonNull Button rightButton,
                                        @NonNull LinearLayout buttonBar,
                                        @NonNull ImageView imageOne,
                                        @NonNull ImageView imageTwo,
                                        @NonNull ImageView imageThree,
                                        @NonNull FrameLayout container,
                                        @NonNull SpinKitView loading,
                                        @NonNull TitleLayout title,
                                        @NonNull TextView titleText,
                                        @NonNull TextView subTitle) {
        this.rootLayout = rootLayout;
        this.banner = banner;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.buttonBar = buttonBar;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.container = container;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAvatarPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are dropped and nothing is
        // attached until the caller uses getRoot().
        return bind(inflater.inflate(R.layout.activity_avatar_preview, null, false));
    }

    /**
     * Finds each view by its id and throws NullPointerException naming the first one missing.
     */
    @NonNull
    public static ActivityAvatarPreviewBinding bind(@NonNull View rootView) {
        int id;
        // Before each search id is updated, so when a lookup returns null and breaks out, id
        // identifies exactly that view for the message after the block.
        missingId: {
            id = R.id.banner;
            // findChildViewById looks through the root's descendants at any depth but never
            // matches the root itself.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) break missingId;
            id = R.id.leftButton;
            Button leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) break missingId;
            id = R.id.rightButton;
            Button rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) break missingId;
            id = R.id.buttonBar;
            LinearLayout buttonBar = ViewBindings.findChildViewById(rootView, id);
            if (buttonBar == null) break missingId;
            id = R.id.imageOne;
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) break missingId;
            id = R.id.imageTwo;
            ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) break missingId;
            id = R.id.imageThree;
            ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
            if (imageThree == null) break missingId;
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) break missingId;
            // Required for binding to succeed even though no field keeps it.
            id = R.id.loading;
            SpinKitView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) break missingId;
            id = R.id.title;
            TitleLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            id = R.id.subTitle;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) break missingId;
            // Reached only after all twelve lookups are non-null; throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new ActivityAvatarPreviewBinding((ConstraintLayout) rootView, banner, leftButton,
                    rightButton, buttonBar, imageOne, imageTwo, imageThree, container, loading, title,
                    titleText, subTitle);
        }
        // getResourceName gives the full name, such as package:id/buttonBar, so a missing
        // buttonBar produces a message naming it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
