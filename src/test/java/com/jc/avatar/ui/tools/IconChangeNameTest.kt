/*
 * Checks that pressing save in IconChangeActivity, with an icon and a picture set but an empty
 * name, stops at the please-name toast: no ShortcutPermissionDialog is shown and no shortcut is
 * pinned.
 */
package com.jc.avatar.ui.tools

import android.content.pm.ShortcutManager
import android.os.Looper
import backend.TestBackend
import backend.toastText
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

@RunWith(RobolectricTestRunner::class)
class IconChangeNameTest {
    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun makeWithNoNameShowsItsToast() {
        val activity = Robolectric.buildActivity(IconChangeActivity::class.java).setup().get()
        // The app's own package as the selected icon and a picture path are set, so the empty name
        // is the only missing input.
        activity.selectedIcon = AppUtils.getAppInfo(activity.packageName)
        activity.picturePath = "/sdcard/icon.png"
        activity.binding.nameInput.setText("")
        activity.binding.saveButton.performClick()
        // Idling the main looper runs the work the click posted, so the toast exists before
        // toastText() reads it.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.app_please_name_app), toastText())
        assertNull(activity.supportFragmentManager.findFragmentByTag("ShortcutPermissionDialog"))
        assertTrue(activity.getSystemService(ShortcutManager::class.java).pinnedShortcuts.isEmpty())
    }
}
