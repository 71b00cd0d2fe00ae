package com.jc.avatar.ui.tools

import android.Manifest
import android.os.Looper
import backend.TestBackend
import com.jc.avatar.ui.activity.tools.fendevan.FendeVanActivity
import com.jc.avatar.ui.activity.tools.fendevan.FendeVanCameraActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
            activity.binding.nameText.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(FendeVanCameraActivity::class.java.name, started.component!!.className)
            assertEquals(mode, started.getIntExtra("position", -1))
        }
    }
}
