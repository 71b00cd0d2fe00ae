package com.jc.avatar.ui.tools

import android.content.pm.ShortcutManager
import backend.TestBackend
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.jc.avatar.ui.activity.tools.icon.IconChangeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class IconChangeTest {
    @Before
    fun setUp() {
        TestBackend.start()
    }

    private fun screenWithAppAndPicture(): IconChangeActivity {
        val activity = Robolectric.buildActivity(IconChangeActivity::class.java).setup().get()
        activity.selectedIcon = AppUtils.getAppInfo(activity.packageName)
        val picture = File.createTempFile("icon", ".png")
        ImageIO.write(BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB), "png", picture)
        activity.showPicture(picture.path)
        return activity
    }

    @Test
    fun makeRequestsAShortcutWithTheChosenNameAndIcon() {
        SPUtils.getInstance().put("not_prompt_open_shortcut_permission", false)
        val activity = screenWithAppAndPicture()
        activity.binding.nameInput.setText("My app")
        activity.binding.saveButton.performClick()
        val shortcuts = activity.getSystemService(ShortcutManager::class.java)
        TestBackend.waitFor { shortcuts.pinnedShortcuts.isNotEmpty() }
        val shortcut = shortcuts.pinnedShortcuts.single()
        assertEquals("My app", shortcut.shortLabel)
        assertEquals(activity.packageName, shortcut.intent!!.`package` ?: shortcut.intent!!.component!!.packageName)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("IconChangeSuccessDialog") != null)
    }
}
