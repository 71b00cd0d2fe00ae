/*
 * Binds the activity_fende_van layout to typed fields. inflate creates the detached tree, and bind
 * resolves ten children by id, in order, building the instance only when every one is found. The
 * root, the four image views, nameText and titleText are kept; container, content, title and
 * subTitle are checked for presence only.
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

import com.jc.avatar.R;
import com.jc.avatar.ui.view.TitleLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityFendeVanBinding implements ViewBinding {

    /**
     * Assigned from bind's argument by cast; no id lookup produces it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ImageView iconImage;

    /**
     * avatarImage and borderImage share the RoundedImageView type but come from separate ids,
     * R.id.avatarImage and R.id.borderImage.
     */
    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final RoundedImageView borderImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order matches bind's lookup order, with the root first; bind is what guarantees
     * every argument is non-null.
     */
    public ActivityFendeVanBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull FrameLayout container,
                                    @NonNull ConstraintLayout content,
                                    @NonNull ImageView backgroundImage,
                                    @NonNull ImageView iconImage,
                                    @NonNull RoundedImageView avatarImage,
                                    @NonNull RoundedImageView borderImage,
                                    @NonNull TitleLayout title,
                                    @NonNull TextView nameText,
                                    @NonNull TextView titleText,
                                    @NonNull TextView subTitle) {
        this.rootLayout = rootLayout;
        this.backgroundImage = backgroundImage;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.borderImage = borderImage;
        this.nameText = nameText;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityFendeVanBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are ignored and the tree stays
        // unattached until the caller adds getRoot().
        return bind(inflater.inflate(R.layout.activity_fende_van, null, false));
    }

    /**
     * Finds each view by its id and throws NullPointerException naming the first one missing.
     */
    @NonNull
    public static ActivityFendeVanBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each lookup means the break leaves it naming the first view that was
        // absent, e.g. R.id.content when container exists but content does not.
        missingId: {
            id = R.id.container;
            // Searches the root's descendants only, so a view whose id matches only the root
            // itself would not be found.
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) break missingId;
            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) break missingId;
            id = R.id.backgroundImage;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) break missingId;
            id = R.id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) break missingId;
            id = R.id.avatarImage;
            RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) break missingId;
            id = R.id.borderImage;
            RoundedImageView borderImage = ViewBindings.findChildViewById(rootView, id);
            if (borderImage == null) break missingId;
            // title is checked ahead of nameText, so with both missing the exception names title.
            id = R.id.title;
            TitleLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) break missingId;
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            id = R.id.subTitle;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) break missingId;
            // Runs once all ten views are found; the cast raises ClassCastException if the
            // layout's root is not a ConstraintLayout.
            return new ActivityFendeVanBinding((ConstraintLayout) rootView, container, content,
                    backgroundImage, iconImage, avatarImage, borderImage, title, nameText, titleText,
                    subTitle);
        }
        // Converts the stored id into its package:id/entry name, which is appended to the fixed
        // message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
