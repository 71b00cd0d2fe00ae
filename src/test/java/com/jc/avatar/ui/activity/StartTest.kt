/*
 * Covers app start-up through the launcher and the main screen. Each test starts the local backend
 * and clears shared preferences, so the "agree_warm_prompt" flag begins unset and the launcher
 * shows its consent dialog. The tests then refuse, agree or preset the flag, and check what the
 * launcher starts after a 1.5 second wait on the main looper. Other tests build the main activity
 * directly to check its bottom navigation, the home page pager of avatars and wallpapers, and the
 * links in the consent text.
 */
package com.jc.avatar.ui.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import backend.TestBackend
import com.blankj.utilcode.util.SPUtils
import com.jc.avatar.R
import com.jc.avatar.ui.dialog.WarmPromptDialog
import com.jc.avatar.ui.fragment.HomePageAvatarFragment
import com.jc.avatar.ui.fragment.HomePageFragment
import com.jc.avatar.ui.fragment.HomePageWallpaperFragment
import com.jc.avatar.ui.fragment.MineFragment
import com.jc.avatar.ui.fragment.SmallToolsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import ads.CoroutineSupport
import android.text.Spanned
import android.text.style.ClickableSpan
import app.media.WeixinUtils
import com.jc.avatar.ui.dialog.MineMenuDetailsDialog
import org.junit.Assert.assertNotNull

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() {
        TestBackend.start()
        // Clearing before every test keeps one test's consent choice from skipping the dialog in
        // the next.
        SPUtils.getInstance().clear()
    }

    private fun launch() = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()

    /**
     * Yields null when the launcher did not show the consent dialog, which
     * aSecondStartSkipsTheDialog relies on.
     */
    private fun dialog(activity: LauncherActivity) =
        activity.supportFragmentManager.findFragmentByTag("WarmPromptDialog") as WarmPromptDialog?

    @Test
    fun consentRefusedClosesTheApp() {
        val activity = launch()
        dialog(activity)!!.warmPromptBinding.imageView.performClick()
        // Advancing the looper 1500 ms lets the launcher's delayed step run; after a refusal
        // nothing may be started and the flag stays false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(SPUtils.getInstance().getBoolean("agree_warm_prompt"))
    }

    /**
     * Lists the classes of the tab fragments that are added and not hidden, so a one-entry list
     * means the switch hid the other two.
     */
    private fun shown(activity: MainActivity) = listOf(
        activity.firstTabFragment, activity.secondTabFragment, activity.thirdTabFragment
    ).filter { it.isAdded && !it.isHidden }.map { it.javaClass }

    @Test
    fun eachTabShowsItsFragment() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bar = activity.binding.navigationBar
        assertEquals(listOf(HomePageFragment::class.java), shown(activity))
        bar.findViewById<View>(R.id.avatarEditLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(SmallToolsFragment::class.java), shown(activity))
        bar.findViewById<View>(R.id.mineLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(MineFragment::class.java), shown(activity))
        // A picked tab's label must be opaque dark grey 0xFF333333; toInt keeps the same 32 bits
        // as a signed Int, which is the form currentTextColor returns.
        assertEquals(0xFF333333.toInt(), bar.findViewById<TextView>(R.id.mineText).currentTextColor)
        bar.findViewById<View>(R.id.homeLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(HomePageFragment::class.java), shown(activity))
        assertEquals(0xFF333333.toInt(), bar.findViewById<TextView>(R.id.homeText).currentTextColor)
    }

    @Test
    fun theHomePageSwitchesBetweenAvatarsAndWallpapers() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val home = activity.firstTabFragment as HomePageFragment
        val pager: ViewPager = home.binding.viewPager
        // Only the page the pager shows is resumed, so single picks it and fails if none or two
        // are resumed.
        fun page() = home.childFragmentManager.fragments.single { it.isResumed }.javaClass
        assertEquals(HomePageAvatarFragment::class.java, page())
        // Tapping the indicator label of the wallpaper page must move the pager to item 1.
        TestBackend.findText(home.binding.magicIndicator, activity.getString(R.string.string_298)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)
        assertEquals(HomePageWallpaperFragment::class.java, page())
        // a swipe back to the avatars
        pager.beginFakeDrag()
        // Dragging right by 80% of the pager width pulls the previous page in; the one-second idle
        // lets the settle finish before currentItem is read.
        pager.fakeDragBy(pager.width * 0.8f)
        pager.endFakeDrag()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0, pager.currentItem)
        assertEquals(HomePageAvatarFragment::class.java, page())
    }

    @Test
    fun consentAgreedOpensTheMainScreen() {
        // the SDKs are process-wide: start from none
        WeixinUtils::class.java.getDeclaredField("api").apply { isAccessible = true }.set(null, null)
        // Both resets are needed: if either value were still set from an earlier test, the
        // assertNotNull and assertTrue below would pass without the consent tap doing anything.
        CoroutineSupport.adSdkInitialized = false
        val activity = launch()
        dialog(activity)!!.warmPromptBinding.layout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(WeixinUtils.api)
        assertTrue(CoroutineSupport.adSdkInitialized)
        assertTrue(SPUtils.getInstance().getBoolean("agree_warm_prompt"))
        // Right after agreeing nothing has been started yet; the main screen opens only once the
        // 1500 ms wait has run.
        assertNull(shadowOf(activity).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)

        // the main screen, as the launcher opened it: print what it shows (README "Start the app")
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().visible().get()
        val home = main.firstTabFragment as HomePageFragment
        // Waits for both the first recommend page and the stored advert flag, since both must be
        // in place before the asserts and the screen read below.
        TestBackend.waitFor {
            home.childFragmentManager.fragments.filterIsInstance<HomePageAvatarFragment>()
                .any { it.recommendAdapter.data.isNotEmpty() } && SPUtils.getInstance().contains("open_ad_state")
        }
        // the backend's advert flag, fetched as the main screen starts (the stand-in's isOpenAdvert)
        assertEquals(1, SPUtils.getInstance().getInt("open_ad_state"))
        val texts = mutableListOf<String>()
        // Walks the view tree depth first; a view that is not shown ends its whole branch, and
        // only non-blank TextView text is kept, so the list holds what is on screen.
        fun collect(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(main.window.decorView)
        println("Main screen shows: " + texts.joinToString(" | "))
        // The wallpaper page's label must be among the visible texts.
        assertTrue(main.getString(R.string.string_298) in texts)
    }

    @Test
    fun aSecondStartSkipsTheDialog() {
        // Presetting the flag sends the launcher down the path of a returning user, with no
        // dialog.
        SPUtils.getInstance().put("agree_warm_prompt", true)
        val activity = launch()
        assertNull(dialog(activity))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theDialogsLinksOpenTheAgreementAndPrivacyPages() {
        val prompt = dialog(launch())!!
        val text = prompt.warmPromptBinding.textView1.text as Spanned
        for ((word, page) in listOf("用户协议" to "ag.html", "隐私政策" to "yinsi.html")) {
            // For each link word the span covering it is clicked directly, then the details
            // dialog's title and the web view's last URL are checked, and the close icon must
            // remove the dialog before the next word.
            val at = text.indexOf(word)
            // single fails if no span, or more than one, covers the word.
            text.getSpans(at, at + word.length, ClickableSpan::class.java).single()
                .onClick(prompt.warmPromptBinding.textView1)
            shadowOf(Looper.getMainLooper()).idle()
            val details = prompt.childFragmentManager.findFragmentByTag("MineMenuDetailsDialog") as MineMenuDetailsDialog
            assertEquals(word, details.binding.textView.text.toString())
            assertTrue(shadowOf(details.binding.webView).lastLoadedUrl.endsWith(page))
            details.binding.imageView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(prompt.childFragmentManager.findFragmentByTag("MineMenuDetailsDialog"))
        }
    }
}
