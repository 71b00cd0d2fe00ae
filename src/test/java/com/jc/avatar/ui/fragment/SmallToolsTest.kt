/*
 * Taps each named tile on the small tools screen and checks that the screen it opens shows that
 * name as its title. Each tile is hit by real touch events at the centre of its text, sent through
 * the root view, so the touch reaches whatever listener the layout gives that tile. Some tiles
 * first start an ACTION_PICK. The test answers that pick with a temp file and expects the next
 * screen to receive the file's path. Setup stores a user record so the tools count as signed in.
 */
package com.jc.avatar.ui.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.TestBackend
import com.blankj.utilcode.util.SPUtils
import com.jc.avatar.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SmallToolsTest {
    @Before
    fun signedIn() {
        TestBackend.start()
        // An empty JSON object is enough for the record to count as present.
        SPUtils.getInstance().put("user_info", "{}")
    }

    /** A finger's tap on the middle of the word: down and up, as the screen hands them on. */
    private fun tap(root: View, word: String) {
        val text = TestBackend.findText(root, word)
        // Window coordinates are used because the events enter at the root view.
        val at = IntArray(2).also { text.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // ACTION_DOWN then ACTION_UP at the same point, both with event time 0, make one tap.
            root.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + text.width / 2f, at[1] + text.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    @Config(qualifiers = "h800dp")
    fun eachTileOpensTheScreenItNames() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        val fragment = SmallToolsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val shadow = shadowOf(activity)
        val picture = File.createTempFile("pick", ".png")

        for (word in listOf("花样字体", "表情包", "漫画头像", "聊天背景", "图标更换", "头像编辑", "九宫格切图")) {
            tap(fragment.requireView(), word)
            // This is a var because a pick replaces it with the activity started after the result
            // comes back.
            var next = shadow.nextStartedActivity
            if (next.action == Intent.ACTION_PICK) {
                // the picked picture goes back through the activity, which hands it on under the fragment's request code
                shadow.receiveResult(next, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
                shadowOf(Looper.getMainLooper()).idle()
                next = shadow.nextStartedActivity
                // The file's absolute path is handed on as imagePath, not the uri.
                assertEquals(picture.absolutePath, next.getStringExtra("imagePath"))
            }
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(next.component!!.className) as Class<Activity>
            // Building the named class from the very intent lets the screen read its extras when
            // it is created, before its title is checked.
            val opened = Robolectric.buildActivity(screen, next).setup().get()
            assertEquals(word, opened.findViewById<TextView>(R.id.titleText).text.toString())
        }
    }
}
