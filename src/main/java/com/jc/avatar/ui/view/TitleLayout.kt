/*
 * Adds top padding equal to the system status bar height, so that children start below the bar.
 * The height is read once at construction from the platform's "status_bar_height" dimension, using
 * the application's resources.
 */
package com.jc.avatar.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.blankj.utilcode.util.Utils

class TitleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        setPadding(0, getStatusBarHeight(), 0, 0)
    }

    private fun getStatusBarHeight(): Int {
        val resources = Utils.getApp().resources
        val resourceId = resources.getIdentifier(
            "status_bar_height",
            "dimen",
            "android"
        )
        return resources.getDimensionPixelSize(resourceId)
    }

}
