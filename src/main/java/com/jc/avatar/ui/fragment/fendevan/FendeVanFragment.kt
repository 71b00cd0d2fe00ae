/*
 * Shows a picture with a draggable divider: the divider view imageView is placed by its left
 * margin, and roundedImageView shows the left slice of scaledBitmap up to that margin. On the
 * first onResume the fragment posts FendeVanAnimator on handler. The animator reads and writes
 * offset, targetWidth, scaledBitmap and binding directly, so onCreateView must have set them
 * first. Any touch cancels that animation, and drags then move the divider by hand.
 */
package com.jc.avatar.ui.fragment.fendevan

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.jc.avatar.R
import com.jc.avatar.databinding.FragmentFendeVanBinding

class FendeVanFragment: Fragment() {
    companion object{
        const val INITIAL_OFFSET = 0
    }
    lateinit var binding: FragmentFendeVanBinding
    /**
     * A single lazy instance, so post and removeCallbacks refer to the same Runnable;
     * removeCallbacks drops only posts of that exact object.
     */
    val animator by lazy {
        FendeVanAnimator(this)
    }
    private var animationStarted=false
    var targetWidth = 0
    var scaledBitmap: Bitmap?=null
    var offset = INITIAL_OFFSET
    /**
     * Main-looper handler, so the animator's layout and bitmap changes run on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFendeVanBinding.inflate(inflater, container, false)
        // Picture side in px: for example, a 1080 px screen at density 2.75 gives 1080 − 154 =
        // 926, and the bitmap is scaled to 926 × 926.
        targetWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(56f)
        val bitmap = ImageUtils.getBitmap(R.drawable.avatar_comic_head_android)
        scaledBitmap = ImageUtils.scale(bitmap, targetWidth,  targetWidth)

        binding.imageView.setOnTouchListener { v, event ->
            handler.removeCallbacks(animator)
            // Touches never repost the animation, because onResume posts it only once.
            offset = INITIAL_OFFSET

            val layoutParams = (binding.imageView.layoutParams as ConstraintLayout.LayoutParams)
            when (event.action){
                MotionEvent.ACTION_DOWN->{
                    // At the left edge the divider snaps to margin 0 and the whole bitmap shows.
                    // Otherwise it moves right by the touch x inside the view.
                    // The part revealed ends at the divider, kept within 1 px and the picture's width.
                    if(v.x==0f) {
                        layoutParams.setMargins(0,0,0,0)
                        binding.roundedImageView.setImageBitmap(scaledBitmap!!)
                    }else {
                        // event.x is relative to imageView, so each event adds the touch position
                        // to the current margin: margin 100 touched at x 30 becomes 130.
                        layoutParams.setMargins(layoutParams.marginStart + event.x.toInt(), 0, 0, 0)
                        binding.roundedImageView.setImageBitmap(
                            ImageUtils.clip(
                                scaledBitmap!!, 0, 0, layoutParams.marginStart.coerceIn(1, targetWidth),
                                targetWidth
                            )
                        )
                    }
                    binding.imageView.layoutParams =layoutParams
                }
                MotionEvent.ACTION_MOVE->{
                    // Drags are ignored while the divider is at x 0 or left of it, until the next
                    // down.
                    // As on down, the revealed part ends at the divider, within the picture.
                    if(v.x>0) {
                        layoutParams.setMargins(layoutParams.marginStart + event.x.toInt(), 0, 0, 0)
                        binding.imageView.layoutParams =layoutParams
                        binding.roundedImageView.setImageBitmap(
                            ImageUtils.clip(
                                scaledBitmap!!, 0, 0, layoutParams.marginStart.coerceIn(1, targetWidth),
                                targetWidth
                            )
                        )
                    }
                }
            }

            // Consuming every event, including up and cancel, which change nothing, keeps move
            // events coming after a down.
            return@setOnTouchListener true
        }
        return binding.root
    }
    override fun onPause() {
        super.onPause()
        // Stops a running animation so it does not keep changing views while the fragment is
        // paused.
        handler.removeCallbacks(animator)
    }

    override fun onResume() {
        super.onResume()
        // The flag keeps the animation from replaying. If onPause cut it short, a later resume
        // does not continue it.
        if (!animationStarted)handler.post(animator)
        animationStarted=true
    }
}
