package com.jc.avatar.ui.tools

import android.content.pm.ShortcutManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.TestBackend
import com.blankj.utilcode.util.AppUtils
import com.jc.avatar.R
import com.jc.avatar.ui.activity.tools.icon.IconChangeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class IconChangeNameTest {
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
    fun makeWithNoNameShowsItsToast() {
        val activity = Robolectric.buildActivity(IconChangeActivity::class.java).setup().get()
        activity.selectedIcon = AppUtils.getAppInfo(activity.packageName)
        activity.picturePath = "/sdcard/icon.png"
        activity.binding.nameInput.setText("")
        activity.binding.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.app_please_name_app), toastText())
        assertNull(activity.supportFragmentManager.findFragmentByTag("ShortcutPermissionDialog"))
        assertTrue(activity.getSystemService(ShortcutManager::class.java).pinnedShortcuts.isEmpty())
    }
}
