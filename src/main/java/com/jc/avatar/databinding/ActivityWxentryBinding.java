/*
 * Implements ViewBinding with only a getRoot override; it keeps no views and has no inflate or
 * bind.
 */
package com.jc.avatar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityWxentryBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }

}
