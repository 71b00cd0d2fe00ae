/*
 * The private constructor leaves bind as the only factory; bind casts the given view and stores it
 * as fontText, which getRoot returns.
 */
package com.jc.avatar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a font list row: one TextView, which is the row itself.
 */
public final class ItemFontChangeBinding implements ViewBinding {

    @NonNull
    public final TextView fontText;

    private ItemFontChangeBinding(@NonNull TextView fontText) {
        this.fontText = fontText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return fontText;
    }

    @NonNull
    public static ItemFontChangeBinding bind(@NonNull View rootView) {
        // No lookup by id runs here; a root that is not a TextView throws ClassCastException at
        // this cast.
        return new ItemFontChangeBinding((TextView) rootView);
    }

}
