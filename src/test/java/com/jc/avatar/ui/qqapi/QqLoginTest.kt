/*
 * Checks the QQ login path from the login dialog, through QqEnterActivity, to the stored user. The
 * dialog's QQ button, pressed with the agreement box ticked, starts QqEnterActivity for a result.
 * The test builds that activity from the recorded intent; it talks to TestBackend, saves the user
 * and token in SPUtils, and finishes. qqLogin repeats these steps without the Mine tab. Other
 * tests make the backend's login request fail, or feed cancel and error results straight into
 * onActivityResult.
 */
package com.jc.avatar.ui.qqapi

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.user.LiveEventHolder
import app.user.UserInfoStore
import com.jc.avatar.base.livedata.SingleLiveEvent
import backend.BackendServer
import backend.TestBackend
import backend.toastText
import com.blankj.utilcode.util.SPUtils
import com.jc.avatar.R
import com.jc.avatar.ui.dialog.LoginDialog
import com.jc.avatar.ui.fragment.MineFragment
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
class QqLoginTest {
    @Before
    fun backend() {
        TestBackend.start()
        // SPUtils and the app's events are process-wide: start logged out, with no result pending
        SPUtils.getInstance().clear()
        // A fresh SingleLiveEvent drops any login result that an earlier test left pending.
        LiveEventHolder.successEvent = SingleLiveEvent()
    }

    @Test
    fun qqLoginSavesUserAndTokenClosesTheDialogAndShowsTheUser() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val mine = MineFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        // While logged out, the name field shows the string_140 resource; after the login it shows
        // the nickname.
        assertEquals(activity.getString(R.string.string_140), mine.requireView().findViewById<TextView>(R.id.textView18).text.toString())
        mine.requireView().findViewById<TextView>(R.id.textView18).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = mine.childFragmentManager.findFragmentByTag("LoginDialog") as LoginDialog
        // Ticks the agreement box before the QQ button is pressed, as qqLogin also does.
        dialog.binding.checkBox.isChecked = true
        dialog.binding.textView2.performClick()

        // The dialog starts QqEnterActivity for a result, and the recorded intent is used to build
        // that activity.
        val qq = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(QqEnterActivity::class.java.name, qq.component!!.className)
        val enter = Robolectric.buildActivity(QqEnterActivity::class.java, qq).setup().get()
        // Both must hold: a token saved in SPUtils and the activity finishing.
        TestBackend.waitFor { SPUtils.getInstance().getString("user_token").isNotEmpty() && enter.isFinishing }

        val user = UserInfoStore.getUserInfo()!!
        // The user the backend returns for a QQ login has a nickname starting with "QQ".
        assertTrue(user.nickname.startsWith("QQ"))
        // After a successful login the dialog is no longer attached under its tag.
        assertNull(mine.childFragmentManager.findFragmentByTag("LoginDialog"))
        assertEquals(user.nickname, mine.requireView().findViewById<TextView>(R.id.textView18).text.toString())
    }

    /** Opens the login dialog, taps QQ with the agreement ticked and starts QqEnterActivity by the intent sent. */
    private fun qqLogin(): Pair<LoginDialog, QqEnterActivity> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = LoginDialog()
        dialog.show(activity.supportFragmentManager, "LoginDialog")
        shadowOf(Looper.getMainLooper()).idle()
        dialog.binding.checkBox.isChecked = true
        dialog.binding.textView2.performClick()
        // Returning the pair lets each caller check both the dialog's state and the activity's
        // end.
        return dialog to Robolectric.buildActivity(QqEnterActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
    }

    @Test
    fun aLoginWhileQqStillHoldsTheFirstLoginsSessionLogsInAgain() {
        // the second login (e.g. after logging out) finds the session QQ stored at the first one
        repeat(2) {
            val (dialog, enter) = qqLogin()
            // Each round must finish the activity and close the dialog; the second round runs
            // while the session from the first is still held.
            TestBackend.waitFor { enter.isFinishing && !dialog.isAdded }
        }
    }

    @Test
    fun aFailedLoginRequestFailsTheLoginAndEndsTheActivity() {
        // the stand-in answers QQLogin with an error while it has no user table
        val users = BackendServer::class.java.getDeclaredField("users").apply { isAccessible = true }
        val table = users.get(TestBackend.server)
        users.set(TestBackend.server, null)
        // try/finally puts the user table back even when an assertion fails, because the server is
        // shared with later tests.
        try {
            val (dialog, enter) = qqLogin()
            TestBackend.waitFor { enter.isFinishing && toastText() != null }
            assertEquals(dialog.getString(R.string.toast_login_fail), toastText())
            // A failed login leaves the dialog added and stores no token.
            assertTrue(dialog.isAdded)
            assertEquals("", SPUtils.getInstance().getString("user_token"))
        } finally {
            users.set(TestBackend.server, table)
        }
    }

    @Test
    fun cancelAndErrorEndTheActivityWithTheirResultCodes() {
        // The error case carries RESULT_OK together with the login action and error code -6 in its
        // extras.
        val error = Intent().putExtra("key_action", "action_login").putExtra("key_error_code", -6)
        // Each case must end with its own result code: 1005 after a cancel and 1004 after the
        // error.
        for ((result, data, code) in listOf(Triple(Activity.RESULT_CANCELED, null, 1005), Triple(Activity.RESULT_OK, error, 1004))) {
            // The activity is only created, not started, because the result is delivered directly
            // to it.
            val enter = Robolectric.buildActivity(QqEnterActivity::class.java).create().get()
            // QQ hands the login's outcome back as an activity result (request code 11101)
            shadowOf(enter).callOnActivityResult(11101, result, data)
            assertTrue(enter.isFinishing)
            assertEquals(code, shadowOf(enter).resultCode)
        }
    }
}
