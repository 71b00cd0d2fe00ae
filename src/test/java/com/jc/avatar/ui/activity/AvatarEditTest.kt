package com.jc.avatar.ui.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.TestBackend
import com.jc.avatar.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AvatarEditTest {
    @Before
    fun setUp() {
        TestBackend.start()
    }

    private fun toastText(): String? {
        fun find(v: View?): TextView? = when (v) {
            is TextView -> v
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return ShadowToast.getTextOfLatestToast() ?: find(ShadowToast.getLatestToast()?.view)?.text?.toString()
    }

    @Test
    fun savingWithoutAPictureAsksForOne() {
        val activity = Robolectric.buildActivity(AvatarEditActivity::class.java).setup().get()
        activity.binding.rightIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.toast_select_avatar), toastText())
        assertEquals(View.GONE, activity.binding.container.visibility)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
