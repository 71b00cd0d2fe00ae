/*
 * Tests the home avatar tab fragment, which open adds to a bare FragmentActivity and which the
 * local backend supplies. The tab has a header with category entries, a search box and a refresh
 * control, above a recommend list that loads 50 avatars per page and appends pages as it is
 * scrolled to the end. The tests check the header, paging without duplicates, a new random batch
 * on refresh, keyword search and its paging, and taps on header categories. They also check where
 * ad rows land when both the ad state and the SDK flag are set.
 */
package com.jc.avatar.ui.fragment

import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import ads.CoroutineSupport
import app.item.AvatarItem
import backend.TestBackend
import com.blankj.utilcode.util.SPUtils
import com.jc.avatar.R
import com.jc.avatar.ui.activity.AvatarCategoryActivity
import com.jc.avatar.ui.activity.AvatarCategoryDetailsActivity
import com.jc.avatar.ui.adapter.HomePageAvatarCategoryAdapter
import com.jc.avatar.ui.adapter.HomePageAvatarRecommendAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeAvatarTabTest {
    @Before
    fun backend() {
        TestBackend.start()
        // process-wide: another test may have started the ad SDK
        CoroutineSupport.adSdkInitialized = false
    }

    private fun open(): HomePageAvatarFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        val fragment = HomePageAvatarFragment()
        // commitNow attaches the fragment at once, so its views and adapters exist when open
        // returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Reads the category names from the header's own list adapter, not from the recommend list.
     */
    private fun categories(f: HomePageAvatarFragment) =
        (f.headView.binding.recyclerView.adapter as HomePageAvatarCategoryAdapter).data.map { it.categoryName }

    @Test
    fun theHeaderCategoriesAndTheFirstPage() {
        val f = open()
        TestBackend.waitFor { f.recommendAdapter.data.isNotEmpty() && categories(f).isNotEmpty() }
        // Four entries; the tap test below shows that position 3 opens the category list screen
        // rather than one category.
        assertEquals(listOf("可爱", "动漫", "风景", "全部分类"), categories(f))
        assertEquals(50, f.recommendAdapter.data.size)
    }

    @Test
    fun scrollingToTheEndAppendsTheNextPageUntilEveryAvatarIsListed() {
        val f = open()
        TestBackend.waitFor { f.recommendAdapter.data.size == 50 }
        val first = f.recommendAdapter.data.map { (it as AvatarItem).avatarImage!!.id }
        // Pages hold 50, so the second page adds the last 13 of 63 and scrollToEnd stops there;
        // the first 50 ids must be unchanged and all 63 distinct.
        TestBackend.scrollToEnd(f.requireView().findViewById(R.id.recyclerView), f.recommendAdapter, 63)
        assertEquals(first, f.recommendAdapter.data.take(50).map { (it as AvatarItem).avatarImage!!.id })
        assertEquals(63, f.recommendAdapter.data.map { (it as AvatarItem).avatarImage!!.id }.toSet().size)
    }

    @Test
    fun theHeadersRefreshGivesANewRandomBatch() {
        val f = open()
        TestBackend.waitFor { f.recommendAdapter.data.size == 50 }
        val before = f.recommendAdapter.data.map { (it as AvatarItem).avatarImage!!.id }
        f.headView.binding.searchLayout.performClick()
        TestBackend.waitFor { f.recommendAdapter.data.size == 50 }
        // The compare is by ordered ids, so the same avatars in a new order also count as a new
        // batch.
        assertNotEquals(before, f.recommendAdapter.data.map { (it as AvatarItem).avatarImage!!.id })
    }

    /** Opens the tab, sends [keyword] from the keyboard once the first page is in, and waits for [found] matches. */
    private fun search(keyword: String, found: Int) = open().also { f ->
        TestBackend.waitFor { f.recommendAdapter.data.size == 50 }
        f.headView.binding.searchEdit.setText(keyword)
        f.headView.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A search replaces the list: 9 matches for one keyword, and a full page of 50 for the
        // other, whose second page then adds 5 more.
        TestBackend.waitFor { f.recommendAdapter.data.size == found }
    }

    @Test
    fun aKeywordSentFromTheKeyboardListsTheMatches() {
        val f = search("猫", 9)
        assertTrue(f.recommendAdapter.data.all { "猫" in (it as AvatarItem).avatarImage!!.words })
    }

    @Test
    fun scrollingToTheEndOfASearchAppendsItsNextPage() {
        val f = search("可爱", 50)
        TestBackend.scrollToEnd(f.requireView().findViewById(R.id.recyclerView), f.recommendAdapter, 55)
        val found = f.recommendAdapter.data.map { (it as AvatarItem).avatarImage!! }
        assertEquals(55, found.map { it.id }.toSet().size)
        assertTrue(found.all { "可爱" in it.words })
    }

    @Test
    fun aHeaderCategoryOpensItsAvatarsAndTheLastOneAllCategories() {
        val f = open()
        TestBackend.waitFor { categories(f).size == 4 }
        val header = f.headView.binding.recyclerView
        header.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val opened = shadowOf(f.requireActivity()).nextStartedActivity
        assertEquals(AvatarCategoryDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals(1, opened.getIntExtra("showPosition", -1))
        header.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertEquals(AvatarCategoryActivity::class.java.name,
            shadowOf(f.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun scrollingPastTwentyItemsPutsAnAdRowAtEveryTwentyFirstPlace() {
        // Ads need both flags; the finally resets the SDK flag so later tests in the process start
        // without ads even if this one fails.
        SPUtils.getInstance().put("open_ad_state", 1)
        CoroutineSupport.adSdkInitialized = true
        try {
            val f = open()
            // Counts only non-ad rows, so this wait does not depend on when ads arrive.
            TestBackend.waitFor { f.recommendAdapter.data.count { it.itemType != HomePageAvatarRecommendAdapter.ITEM_AD } == 50 }
            f.requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollBy(0, 400)
            // three ads arrive: within the first page's 50 avatars rows fit at 20 and 41, the third is dropped
            TestBackend.waitFor { f.recommendAdapter.data.size == 52 }
            // Twenty avatars put the first ad at index 20, twenty more fill 21 to 40 and the
            // second ad at 41, leaving 50 + 2 = 52 rows.
            val ads = f.recommendAdapter.data.indices.filter { f.recommendAdapter.data[it].itemType == HomePageAvatarRecommendAdapter.ITEM_AD }
            assertEquals(listOf(20, 41), ads)
            // The ad row must report a span size of 2.
            assertEquals(2, f.recommendAdapter.data[20].spanSize)
        } finally {
            CoroutineSupport.adSdkInitialized = false
        }
    }
}
