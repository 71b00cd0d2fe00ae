/*
 * Checks the FendeVan screen's two mode tabs: each opens the camera screen with its own mode
 * number, and in each the divider can be dragged to reveal part of the picture. The first test
 * selects a tab and then taps the name text, which starts FendeVanCameraActivity with position 1
 * for the border tab and 0 for the avatar tab. The second test finds the fragment the tab placed
 * in the container and drags its divider with touch events. It then compares the revealed
 * drawable's width with the divider's margin and the fragment's target width.
 */
package com.jc.avatar.ui.tools

import android.Manifest
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import com.jc.avatar.R
import backend.TestBackend
import com.jc.avatar.ui.activity.tools.fendevan.FendeVanActivity
import com.jc.avatar.ui.activity.tools.fendevan.FendeVanCameraActivity
import com.jc.avatar.ui.fragment.fendevan.FendeVanFragment
import com.jc.avatar.ui.fragment.fendevan.SketchFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FendeVanModesTest {
    @Before
    fun setUp() {
        TestBackend.start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    @Test
    fun eachModeOpensTheCameraScreenForThatMode() {
        val activity = Robolectric.buildActivity(FendeVanActivity::class.java).setup().get()
        for ((tab, mode) in listOf(activity.binding.borderImage to 1, activity.binding.avatarImage to 0)) {
            tab.performClick()
            // Tapping nameText starts the camera screen for the mode whose tab is selected.
            activity.binding.nameText.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(FendeVanCameraActivity::class.java.name, started.component!!.className)
            assertEquals(mode, started.getIntExtra("position", -1))
        }
    }

    @Test
    fun theRevealedPartEndsAtTheDividerAndStaysWithinThePictureWhereverItIsDragged() {
        val activity = Robolectric.buildActivity(FendeVanActivity::class.java).setup().visible().get()
        for (tab in listOf(activity.binding.avatarImage, activity.binding.borderImage)) {
            tab.performClick()
            // the opening animation moves the divider to the middle and stops
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // Each tab shows a different fragment class, so both are matched one by one to read
            // the same three members.
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.container)!!
            val (divider, revealed, side) = when (fragment) {
                is FendeVanFragment -> Triple(fragment.binding.imageView, fragment.binding.roundedImageView, fragment.targetWidth)
                is SketchFragment -> Triple(fragment.binding.imageView, fragment.binding.roundedImageView, fragment.targetWidth)
                else -> throw AssertionError(fragment)
            }
            // Events go straight to the divider at y 10, with x in the divider's own coordinates.
            fun touch(action: Int, x: Float) = divider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10f, 0))
            touch(MotionEvent.ACTION_DOWN, 3f)
            // On touch down, the revealed width equals the divider's start margin.
            assertEquals((divider.layoutParams as ViewGroup.MarginLayoutParams).marginStart, revealed.drawable.intrinsicWidth)
            // Dragging to twice the target width caps the revealed width at targetWidth.
            touch(MotionEvent.ACTION_MOVE, side * 2f)
            assertEquals(side, revealed.drawable.intrinsicWidth)
            // Dragging far to the left stops the revealed width at 1, not 0.
            touch(MotionEvent.ACTION_MOVE, side * -4f)
            assertEquals(1, revealed.drawable.intrinsicWidth)
        }
    }
}
