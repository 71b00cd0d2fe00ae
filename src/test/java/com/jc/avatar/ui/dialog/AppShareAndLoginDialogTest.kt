/*
 * Tests the share dialog and the login dialog. Each is shown by show in a bare FragmentActivity,
 * tagged with its class's simple name. Setup starts the backend and runs the app's SDK
 * initialisation, with no messaging app installed, so share and login taps end in the
 * not-installed toast. Toasts are read through takeToast, which resets the shadow toast record so
 * each check sees only the latest click's toast.
 */
package com.jc.avatar.ui.dialog

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.resource.AppInitializer
import backend.TestBackend
import backend.toastText
import com.jc.avatar.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppShareAndLoginDialogTest {
    @Before
    fun setUp() {
        TestBackend.start()
        // as the launcher does once consent is given; no WeChat app is installed here
        AppInitializer.initSdks(RuntimeEnvironment.getApplication())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : DialogFragment> show(dialog: T): T {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        dialog.show(activity.supportFragmentManager, dialog.javaClass.simpleName)
        // Idles so the show transaction commits and the dialog's views exist before any binding is
        // used.
        idle()
        return dialog
    }

    /** The latest toast's text; forgets it once read. */
    private fun takeToast(): String? {
        idle()
        val text = toastText()
        ShadowToast.reset()
        return text
    }

    @Test
    fun shareToAChatOrMomentsWithoutWeChatSaysSoAndCancelCloses() {
        val dialog = show(AppShareDialog())
        val notInstalled = dialog.getString(R.string.toast_wx_not_installed)
        // btTitle and btCancel each raise the not-installed toast, while btShare dismisses, so
        // isAdded turns false after it.
        dialog.binding.btTitle.performClick()
        assertEquals(notInstalled, takeToast())
        dialog.binding.btCancel.performClick()
        assertEquals(notInstalled, takeToast())
        dialog.binding.btShare.performClick()
        idle()
        assertFalse(dialog.isAdded)
    }

    @Test
    fun weChatLoginWithoutWeChatSaysItIsNotInstalled() {
        val dialog = show(LoginDialog())
        // The box is ticked before the tap, and the not-installed toast is then the expected
        // result.
        dialog.binding.checkBox.isChecked = true
        dialog.binding.textView1.performClick()
        assertEquals(dialog.getString(R.string.toast_wx_not_installed), takeToast())
    }

    @Test
    fun backAndATapOutsideLeaveTheLoginDialogOpen() {
        val dialog = show(LoginDialog())
        val window = dialog.requireDialog()
        // A full back press is a down followed by an up; the dialog must stay added and showing
        // after both.
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
        assertTrue(dialog.isAdded && window.isShowing)
        // The point (-50, -50) lies outside the dialog window, so this down and up pair is a tap
        // outside, which must also leave the dialog open.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) window.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, -50f, -50f, 0))
        idle()
        assertTrue(dialog.isAdded && window.isShowing)
    }

    @Test
    fun theLinksOpenThePrivacyPolicyAndTheUserAgreement() {
        val dialog = show(LoginDialog())
        val text = dialog.binding.textView3.text as Spanned
        for ((word, page) in listOf("隐私政策" to "yinsi.html", "用户协议" to "ag.html")) {
            val at = text.indexOf(word)
            // single fails if no span, or more than one, covers the word.
            text.getSpans(at, at + word.length, ClickableSpan::class.java).single().onClick(dialog.binding.textView3)
            idle()
            val details = dialog.childFragmentManager.findFragmentByTag("MineMenuDetailsDialog") as MineMenuDetailsDialog
            assertEquals(word, details.binding.textView.text.toString())
            assertEquals(true, shadowOf(details.binding.webView).lastLoadedUrl.endsWith(page))
            // Dismissing and then idling removes the details dialog, so the next word's tag lookup
            // finds the new one.
            details.dismiss()
            idle()
        }
    }
}
