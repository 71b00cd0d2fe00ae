/*
 * Implements ViewBinding through a getRoot override only; it declares no fields, constructor or
 * bind method.
 */
package com.jc.avatar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemAvatarCategoryBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }

}
