/*
 * Binds a layout with a ConstraintLayout root that holds a MagicIndicator, a TitleLayout and a
 * ViewPager. bind finds all three by id, and the binding keeps the indicator and the pager, with
 * the root, as public fields.
 */
package com.jc.avatar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jc.avatar.R;
import com.jc.avatar.ui.view.TitleLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomePageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager viewPager;

    public FragmentHomePageBinding(@NonNull ConstraintLayout root, @NonNull MagicIndicator magicIndicator,
                                   @NonNull TitleLayout titleLayout, @NonNull ViewPager viewPager) {
        this.root = root;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Finds each view by its id and throws NullPointerException naming the first one missing.
     */
    @NonNull
    public static FragmentHomePageBinding bind(@NonNull View rootView) {
        // id is reassigned before each of the three lookups; a missing viewPager, for example,
        // leaves id at R.id.viewPager and the message ends with a name ending in :id/viewPager.
        int id;
        missingId: {
            id = R.id.magicIndicator;
            // The found view is cast to the imported MagicIndicator class, so a view of another
            // class under this id throws ClassCastException.
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) break missingId;
            id = R.id.titleLayout;
            TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) break missingId;
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) break missingId;
            // This line is reached only when all three views were found; the root is cast to
            // ConstraintLayout.
            return new FragmentHomePageBinding((ConstraintLayout) rootView, magicIndicator, titleLayout,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
