/*
 * Gives express ads empty click, show and render callbacks, and also serves as an item animation
 * that slides a view up into place and as a constructor for an empty TreeSet. One shared instance
 * is exposed as INSTANCE.
 */
package ads

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.chad.library.adapter.base.animation.BaseAnimation
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.google.gson.internal.ObjectConstructor
import java.util.TreeSet

/**
 * @Description 广告交互反馈
 */
class AdInteractionListener : TTNativeExpressAd.ExpressAdInteractionListener,
    ObjectConstructor<Any>, BaseAnimation {

    /**
     * 从底部滑入的动画
     */
    override fun animators(view: View): Array<Animator> {
        // The view starts one measured height below its place and ends there; a 300px tall view
        // moves from +300 to 0.
        val animator = ObjectAnimator.ofFloat(
            view, "translationY", view.measuredHeight.toFloat(), 0.0f
        )
        animator.duration = 400L
        // A factor above 1 makes the motion slow down more sharply near the end than the default
        // deceleration.
        animator.interpolator = DecelerateInterpolator(1.3f)
        return arrayOf(animator)
    }

    override fun construct(): Any {
        // A TreeSet with natural ordering needs Comparable elements that compare with each other,
        // or adding them throws.
        return TreeSet<Any>()
    }

    override fun onAdClicked(view: View, type: Int) {
    }

    override fun onAdShow(view: View, type: Int) {
    }

    override fun onRenderFail(view: View, msg: String, code: Int) {
    }

    override fun onRenderSuccess(view: View, width: Float, height: Float) {
    }

    companion object {
        @JvmField
        val INSTANCE = AdInteractionListener()
    }
}
