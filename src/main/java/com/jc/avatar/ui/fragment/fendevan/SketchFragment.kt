/*
 * Shows the illustration picture with a draggable divider: imageView is positioned by its left
 * margin, and roundedImageView shows scaledBitmap clipped to the width left of that margin. The
 * first onResume posts SketchAnimator on handler. The animator shares offset, targetWidth,
 * scaledBitmap and binding with this fragment through public fields, so it relies on onCreateView
 * having run. A touch removes the pending animation, and from then on only drags move the divider.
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
import com.jc.avatar.databinding.FragmentSketchBinding

class SketchFragment: Fragment() {
    companion object{
        const val INITIAL_OFFSET = 0
    }
    lateinit var binding: FragmentSketchBinding
    /**
     * Lazy and held once, so the Runnable given to post is the same object that removeCallbacks
     * must match to cancel it.
     */
    val animator by lazy {
        SketchAnimator(this)
    }
    private var animationStarted=false
    var targetWidth = 0
    var scaledBitmap: Bitmap?=null
    var offset = INITIAL_OFFSET
    /**
     * Bound to the main looper, so each animation step updates views on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSketchBinding.inflate(inflater, container, false)
        // Worked value: screen 1080 px, density 2.75, 56 dp = 154 px, so targetWidth = 926 and the
        // bitmap becomes 926 × 926.
        targetWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(56f)
        val bitmap = ImageUtils.getBitmap(R.drawable.avatar_comic_head_illustration)
        scaledBitmap = ImageUtils.scale(bitmap, targetWidth,  targetWidth)

        binding.imageView.setOnTouchListener { v, event ->
            handler.removeCallbacks(animator)
            // Touch input does not start the animation again; onResume posts it at most once per
            // fragment instance.
            offset = INITIAL_OFFSET

            val layoutParams = (binding.imageView.layoutParams as ConstraintLayout.LayoutParams)
            when (event.action){
                MotionEvent.ACTION_DOWN->{
                    // At the left edge the divider resets to margin 0 and the full bitmap shows.
                    // Otherwise it shifts right by the touch x inside the view.
                    // The part revealed ends at the divider, kept within 1 px and the picture's width.
                    if(v.x==0f) {
                        layoutParams.setMargins(0,0,0,0)
                        binding.roundedImageView.setImageBitmap(scaledBitmap!!)
                    }else {
                        // event.x is measured inside imageView, so the margin grows by the touch x
                        // each time: margin 200 with a touch at x 40 becomes 240.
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
                    // Moves are ignored while the divider is at x 0 or further left, until the
                    // next down.
                    // As on down, the revealed part ends at the divider, within the picture.
                    if(v.x>0) {
                        layoutParams.setMargins(layoutParams.marginStart + event.x.toInt(), 0, 0, 0)
                        binding.imageView.layoutParams =layoutParams
                        // The clip width is capped at targetWidth, so a margin of 1000 with
                        // targetWidth 926 still clips at 926.
                        binding.roundedImageView.setImageBitmap(
                            ImageUtils.clip(
                                scaledBitmap!!, 0, 0, layoutParams.marginStart.coerceIn(1, targetWidth),
                                targetWidth
                            )
                        )
                    }
                }
            }

            // Returning true for all actions keeps the move events of a gesture flowing to this
            // listener.
            return@setOnTouchListener true
        }
        return binding.root
    }
    override fun onPause() {
        super.onPause()
        // Cancels the pending animation step so nothing is posted while the fragment is paused.
        handler.removeCallbacks(animator)
    }

    override fun onResume() {
        super.onResume()
        // Set after the first resume, so the animation plays once; if a pause stops it midway, it
        // is not resumed.
        if (!animationStarted)handler.post(animator)
        animationStarted=true
    }
}
