/*
 * Gives adapter items an entrance zoom: two 300 ms animators grow scaleX and scaleY from
 * startScale to 1, slowing near the end.
 */
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import com.chad.library.adapter.base.animation.BaseAnimation
import android.view.animation.DecelerateInterpolator

class ScaleAnimator(private val startScale: Float = .5f) : BaseAnimation {
    /**
     * 缩小变大的缩放动画
     */
    override fun animators(target: View): Array<Animator> {

        val scaleX = ObjectAnimator.ofFloat(target, "scaleX", startScale, 1f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }

        val scaleY = ObjectAnimator.ofFloat(target, "scaleY", startScale, 1f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }

        // Both animators share duration and easing, so width and height stay in proportion; with
        // the default 0.5 the view starts at half size.
        return arrayOf(scaleX, scaleY)
    }

}
