/*
 * Exposes the views of the activity_font_change layout through typed fields. inflate builds the
 * detached tree, and bind looks up input, clearIcon, fontList, title, titleText and image by id,
 * in that order, failing on the first that is absent. The root, input, clearIcon, fontList and
 * image are stored.
 */
package com.jc.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jc.avatar.R;
import com.jc.avatar.ui.view.TitleLayout;

public final class ActivityFontChangeBinding implements ViewBinding {

    /**
     * The bind argument itself, cast to ConstraintLayout rather than found by id.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText input;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final RecyclerView fontList;

    @NonNull
    public final ImageView image;

    public ActivityFontChangeBinding(@NonNull ConstraintLayout rootLayout,
                                     @NonNull EditText input,
                                     @NonNull ImageView clearIcon,
                                     @NonNull RecyclerView fontList,
                                     @NonNull TitleLayout title,
                                     @NonNull TextView titleText,
                                     @NonNull ImageView image) {
        this.rootLayout = rootLayout;
        this.input = input;
        this.clearIcon = clearIcon;
        this.fontList = fontList;
        this.image = image;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityFontChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout_ attributes are ignored and the caller
        // must attach getRoot().
        return bind(inflater.inflate(R.layout.activity_font_change, null, false));
    }

    /**
     * Finds each view by its id and throws NullPointerException naming the first one missing.
     */
    @NonNull
    public static ActivityFontChangeBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress; a break leaves it on the failing id, which the lines
        // after the block turn into the message.
        missingId: {
            id = R.id.input;
            EditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) break missingId;
            id = R.id.clearIcon;
            ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
            if (clearIcon == null) break missingId;
            id = R.id.fontList;
            RecyclerView fontList = ViewBindings.findChildViewById(rootView, id);
            if (fontList == null) break missingId;
            id = R.id.title;
            TitleLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            // image comes last here, so a layout missing both title and image reports title.
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) break missingId;
            // Reached only with all six views found; throws ClassCastException when the root is
            // not a ConstraintLayout.
            return new ActivityFontChangeBinding((ConstraintLayout) rootView, input, clearIcon, fontList,
                    title, titleText, image);
        }
        // getResourceName yields the full package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
