/*
 * Checks that each of the five menu rows the Mine tab loads from TestBackend does what its href
 * asks. The rows open settings, the collection (after a login), the store page, the share dialog,
 * or the details dialog with the row's url. Each tap lays the list out at a fixed size so the
 * row's view holder exists, clicks it, and idles the main looper so that started activities and
 * added dialogs are recorded. The login state lives in SPUtils, which is cleared before the test.
 */
package com.jc.avatar.ui.fragment

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.user.UserInfoStore
import backend.TestBackend
import com.blankj.utilcode.util.SPUtils
import com.jc.avatar.R
import com.jc.avatar.ui.activity.MineCollectActivity
import com.jc.avatar.ui.activity.SettingActivity
import com.jc.avatar.ui.dialog.AppShareDialog
import com.jc.avatar.ui.dialog.LoginDialog
import com.jc.avatar.ui.dialog.MineMenuDetailsDialog
import login.LoginResult
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    @Before
    fun backend() {
        TestBackend.start()
        // SPUtils is process-wide: start logged out
        SPUtils.getInstance().clear()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun menuRowsFromTheBackendEachOpenItsHref() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MineFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The backend serves five rows, and the test taps positions 0 to 4 in that order.
        TestBackend.waitFor { fragment.menuAdapter.data.size == 5 }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView141)
        fun tap(row: Int) {
            // Without a measure and a layout the RecyclerView binds no rows, and
            // findViewHolderForAdapterPosition would return null.
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            idle()
        }
        // nextStartedActivity removes the intent it returns, so each call yields the activity
        // started by the latest tap.
        fun started(): Intent = shadowOf(activity).nextStartedActivity
        val dialogs = fragment.childFragmentManager

        tap(0)
        assertEquals(SettingActivity::class.java.name, started().component!!.className)
        tap(1)
        // #fav asks a logged-out user to log in first
        (dialogs.findFragmentByTag("LoginDialog") as LoginDialog).dismiss()
        idle()
        // Once a user is saved, UserInfoStore reports a login, so the second tap on row 1 opens
        // the collection instead of the dialog.
        UserInfoStore.saveUserInfo(LoginResult.UserInfo("o", "o", "c", 1, "Nick", "", "", 1, 0))
        tap(1)
        assertEquals(MineCollectActivity::class.java.name, started().component!!.className)
        tap(2)
        assertEquals("market://details?id=com.jc.avatar", started().dataString)
        tap(3)
        // The cast throws if no AppShareDialog was added under that tag; that is the assertion.
        dialogs.findFragmentByTag("AppShareDialog") as AppShareDialog
        tap(4)
        val details = dialogs.findFragmentByTag("MineMenuDetailsDialog") as MineMenuDetailsDialog
        assertEquals("使用帮助", details.requireArguments().getString("title"))
        // The details dialog receives the row's href from the backend as its web_url argument.
        assertEquals(fragment.menuAdapter.data[4].href, details.requireArguments().getString("web_url"))
    }
}
