/*
 * Implements ViewBinding with getRoot as its sole member, holding no views and offering no
 * factory.
 */
package com.jc.avatar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityQqEnterBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }

}
