package com.jc.avatar.ui.view

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * A tab title that grows to full size as its page comes into view and shrinks as it leaves.
 */
class ScaleTransitionPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {
    private val minScale = 0.75f

    override fun onSelected(index: Int) {
        super.onSelected(index)
        scale(1f)
    }

    override fun onDeselected(index: Int) {
        super.onDeselected(index)
        scale(minScale)
    }

    override fun onEnter(index: Int, percent: Float) {
        super.onEnter(index, percent)
        scale(minScale + (1f - minScale) * percent)
    }

    override fun onLeave(index: Int, percent: Float) {
        super.onLeave(index, percent)
        scale(1f + (minScale - 1f) * percent)
    }

    private fun scale(value: Float) {
        scaleX = value
        scaleY = value
    }
}
