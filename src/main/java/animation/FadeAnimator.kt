/*
 * Gives adapter items an entrance fade: one animator raises the view's alpha from startAlpha to 1
 * over 300 ms at a constant speed.
 */
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import com.chad.library.adapter.base.animation.BaseAnimation
import android.view.animation.LinearInterpolator

class FadeAnimator(private val startAlpha: Float = 0f) : BaseAnimation {
    /**
     * 从透明到不透明
     */
    override fun animators(target: View): Array<Animator> {
        // With the default startAlpha of 0, the view starts fully invisible.
        return arrayOf(ObjectAnimator.ofFloat(target, "alpha", startAlpha, 1f).apply {
            duration = 300
            interpolator = LinearInterpolator()
        })
    }
}
