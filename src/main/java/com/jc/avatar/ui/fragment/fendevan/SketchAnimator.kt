package com.jc.avatar.ui.fragment.fendevan

import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ImageUtils

/**
 * Moves the divider 10 px every 10 ms, revealing the clipped left part of the image,
 * and stops once it has passed half of the width.
 */
class SketchAnimator(private val fragment: SketchFragment) : Runnable {
    /**
     * Each run adds 10 px, 10 ms apart. A 912 px width stops at 460 after 46 runs, the first
     * offset above 456.
     */
    override fun run() {
        fragment.offset+=10
        val layoutParams = (fragment.binding.imageView.layoutParams as ConstraintLayout.LayoutParams)
        if(fragment.offset<fragment.targetWidth) {
            layoutParams.setMargins(fragment.offset, 0, 0, 0)
            fragment.binding.imageView.layoutParams = layoutParams
            if (fragment.offset > 0) fragment.binding.roundedImageView.setImageBitmap(
                ImageUtils.clip(
                    fragment.scaledBitmap,
                    0,
                    0,
                    fragment.offset,
                    fragment.targetWidth
                )
            )
            if (fragment.offset > fragment.targetWidth / 2) {
                fragment.handler.removeCallbacks(fragment.animator)
                // Returning skips the postDelayed below, so no further run is queued.
                return
            }
        }else {
            // This is reached only with a targetWidth of 10 px or less. The offset wraps and the
            // loop continues.
            fragment.offset = SketchFragment.INITIAL_OFFSET
        }
        fragment.handler.postDelayed(this, 10)
    }
}
