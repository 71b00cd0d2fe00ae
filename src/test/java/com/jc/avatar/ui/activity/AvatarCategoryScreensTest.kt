/*
 * Checks the avatar category list and its details screen under Robolectric, against categories
 * that @Before fetches from the local backend. Logged out, a category tap shows the login dialog.
 * Logged in, it opens the details screen at that position. The details screen loads 50 avatars per
 * page until a category's 55 are all shown. Switching category highlights it and lists its
 * avatars, and an avatar tap hands the whole list and position to the preview.
 */
package com.jc.avatar.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.AvatarImage
import ads.CoroutineSupport
import backend.TestBackend
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.jc.avatar.R
import com.jc.avatar.ui.dialog.LoginDialog
import com.jc.avatar.viewmodel.AvatarCategoryViewModel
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
class AvatarCategoryScreensTest {
    @Before
    fun categoriesFetched() {
        TestBackend.start()
        // process-wide: another test may have started the ad SDK, whose rows would stand among the items
        CoroutineSupport.adSdkInitialized = false
        // the home tab's header fetch fills the categories that these screens show
        val home = AvatarCategoryViewModel()
        // The await blocks until the fetch has finished, so activities built afterwards find the
        // categories filled.
        home.getCategories()
        TestBackend.await(home.categories)
    }

    private fun tap(recycler: RecyclerView, position: Int) {
        TestBackend.row(recycler, position).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aCategoryTapAsksForLoginWhenLoggedOutElseOpensItsAvatars() {
        SPUtils.getInstance().remove("user_info")
        // visible() lets the RecyclerView lay out rows, so TestBackend.row can find their view
        // holders.
        val activity = Robolectric.buildActivity(AvatarCategoryActivity::class.java).setup().visible().get()
        // The backend data holds three categories.
        TestBackend.waitFor { activity.adapter.data.size == 3 }
        tap(activity.binding.recycler, 2)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("LoginDialog") is LoginDialog)
        assertNull(shadowOf(activity).nextStartedActivity)

        // Writing the user to prefs is enough: the same activity's next tap opens the third
        // category.
        SPUtils.getInstance().put("user_info", "{\"nickname\":\"n\"}")
        tap(activity.binding.recycler, 2)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(AvatarCategoryDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals(2, opened.getIntExtra("showPosition", -1))
    }

    /** Logged in, the first category's avatars as its details screen opens with them. */
    private fun firstCategorysFirstPage(): AvatarCategoryDetailsActivity {
        SPUtils.getInstance().put("user_info", "{\"nickname\":\"n\"}")
        val intent = Intent(RuntimeEnvironment.getApplication(), AvatarCategoryDetailsActivity::class.java)
            .putExtra("showPosition", 0)
        val activity = Robolectric.buildActivity(AvatarCategoryDetailsActivity::class.java, intent).setup().visible().get()
        // 50 is the size of the first page.
        TestBackend.waitFor { activity.avatarAdapter.data.size == 50 }
        return activity
    }

    @Test
    fun scrollingACategoryToTheEndAppendsTheNextPageUntilItIsWhole() {
        val activity = firstCategorysFirstPage()
        // 55 means the load-more step adds a second page of 5 and then reports the end.
        TestBackend.scrollToEnd(activity.binding.detailsRecycler, activity.avatarAdapter, 55)
        // A set of 55 distinct ids shows that no avatar from the first page came back again.
        assertEquals(55, activity.avatarAdapter.data.map { it.avatarImage!!.id }.toSet().size)
        // showPosition 0 selects the category whose avatars have typeId 1.
        assertEquals(setOf(1), activity.avatarAdapter.data.map { it.avatarImage!!.typeId }.toSet())
    }

    @Test
    fun switchingTheCategoryHighlightsItAndListsItsAvatarsAndATapOpensThePreview() {
        val activity = firstCategorysFirstPage()

        tap(activity.binding.recycler, 2)
        // The third category holds three avatars, all with typeId 3.
        TestBackend.waitFor { activity.avatarAdapter.data.size == 3 }
        assertEquals(listOf(3, 3, 3), activity.avatarAdapter.data.map { it.avatarImage!!.typeId })
        val name = activity.binding.recycler.findViewHolderForAdapterPosition(2)!!.itemView
            .findViewById<TextView>(R.id.tv_title)
        // The chosen category's title turns to the highlight colour.
        assertEquals(Color.parseColor("#FFBC00"), name.currentTextColor)

        // Tapping the second avatar opens the preview at position 1, and its avatarList extra is
        // the adapter's list as JSON.
        tap(activity.binding.detailsRecycler, 1)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(AvatarPreviewActivity::class.java.name, opened.component!!.className)
        assertEquals(1, opened.getIntExtra("showPosition", -1))
        val handed: List<AvatarImage> = GsonUtils.fromJson(opened.getStringExtra("avatarList"),
            GsonUtils.getListType(AvatarImage::class.java))
        assertEquals(activity.avatarAdapter.data.map { it.avatarImage }, handed)
    }
}
