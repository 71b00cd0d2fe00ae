/*
 * Drives the login dialog and the settings screen's logout under Robolectric. The main looper is
 * idled after each click so that dialogs show and click handlers run. With the agreement box
 * cleared, the login option only shows the agree-first toast and starts nothing. Confirming logout
 * in the hint dialog empties the stored user and token and finishes the settings screen.
 */
package com.jc.avatar.ui

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SPUtils
import com.jc.avatar.R
import com.jc.avatar.ui.activity.SettingActivity
import com.jc.avatar.ui.dialog.LoginDialog
import com.jc.avatar.ui.dialog.LoginOutHintDialog
import backend.TestBackend
import backend.toastText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginAndLogoutTest {
    @Before
    fun backend() {
        TestBackend.start()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun qqLoginWithTheAgreementUntickedOnlyShowsItsToast() {
        // A plain FragmentActivity is enough to host the dialog fragment.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = LoginDialog()
        dialog.show(activity.supportFragmentManager, "LoginDialog")
        idle()
        // The box is cleared after the dialog shows, so its own initial state doesn't matter.
        dialog.binding.checkBox.isChecked = false
        dialog.binding.textView2.performClick()
        idle()
        assertEquals(activity.getString(R.string.toast_agree_first), toastText())
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun logoutAsksThenClearsTheUserAndTokenAndCloses() {
        // A stored user and token make the app count as logged in before logout.
        SPUtils.getInstance().put("user_info", "{\"nickname\":\"n\"}")
        SPUtils.getInstance().put("user_token", "t")
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        activity.binding.itemThree.performClick()
        idle()
        val hint = activity.supportFragmentManager.findFragmentByTag("LoginOutHintDialog") as LoginOutHintDialog
        hint.binding.button2.performClick()
        idle()
        // SPUtils returns "" for a missing key, so "" means the value was removed or emptied.
        assertEquals("", SPUtils.getInstance().getString("user_info"))
        assertEquals("", SPUtils.getInstance().getString("user_token"))
        assertTrue(activity.isFinishing)
    }
}
