package com.jc.avatar.ui.fragment.fendevan

import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ImageUtils

/**
 * Moves the divider 10 px every 10 ms, revealing the clipped left part of the image,
 * and stops once it has passed half of the width.
 */
class FendeVanAnimator(private val fragment: FendeVanFragment) : Runnable {
    /**
     * Each run adds 10 px, 10 ms apart. With a 912 px width it stops once offset passes 456, at
     * 460 after 46 runs.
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
                // Returning here skips the repost below, which ends the loop.
                fragment.handler.removeCallbacks(fragment.animator)
                return
            }
        }else {
            // This is reached only when targetWidth is 10 px or less. The offset wraps and the
            // loop keeps going.
            fragment.offset = FendeVanFragment.INITIAL_OFFSET
        }
        fragment.handler.postDelayed(this, 10)
    }
}
