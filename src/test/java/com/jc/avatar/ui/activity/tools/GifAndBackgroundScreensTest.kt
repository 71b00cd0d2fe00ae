/*
 * Covers the GIF category list, a GIF category's paged item list and the chat background list,
 * each loaded from the local backend. Every test waits until its adapter has data, then taps a row
 * through tap, which clicks the row and returns the next started intent so its target and extras
 * can be checked. Setup clears the ad SDK flag so the item lists hold only content rows.
 */
package com.jc.avatar.ui.activity.tools

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import ads.CoroutineSupport
import backend.TestBackend
import com.jc.avatar.ui.activity.tools.gif.GifCategoryActivity
import com.jc.avatar.ui.activity.tools.gif.GifCategoryDetailsActivity
import com.jc.avatar.ui.activity.tools.gif.GifPreviewActivity
import com.jc.avatar.ui.activity.tools.zalrarix.ZalraRixActivity
import com.jc.avatar.ui.activity.tools.zalrarix.ZalraRixPreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GifAndBackgroundScreensTest {
    @Before
    fun backend() {
        TestBackend.start()
        // process-wide: another test may have started the ad SDK, whose rows would stand among the items
        CoroutineSupport.adSdkInitialized = false
    }

    @Test
    fun gifCategoriesListedAndATapOpensTheCategory() {
        val activity = Robolectric.buildActivity(GifCategoryActivity::class.java).setup().visible().get()
        TestBackend.waitFor { activity.gifAdapter.data.isNotEmpty() }
        // Two categories, in this order; tapping index 1 must pass 1 as showPosition.
        assertEquals(listOf("表情", "搞笑"), activity.gifAdapter.data.map { it.categoryName })
        val opened = tap(activity, activity.binding.recycler, 1)
        assertEquals(GifCategoryDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals(1, opened.getIntExtra("showPosition", -1))
    }

    @Test
    fun aGifCategorysFirstPageAndATapOpensThePreview() {
        val activity = Robolectric.buildActivity(GifCategoryDetailsActivity::class.java).setup().visible().get()
        TestBackend.waitFor { activity.adapter.data.isNotEmpty() }
        // Without a showPosition extra the first page holds three GIFs, all of type 21.
        assertEquals(listOf(21, 21, 21), activity.viewModel.gifs.map { it.typeId })
        val opened = tap(activity, activity.binding.detailsRecycler, 1)
        assertEquals(GifPreviewActivity::class.java.name, opened.component!!.className)
        assertEquals(1, opened.getIntExtra("showPosition", -1))
    }

    @Test
    fun scrollingAGifCategoryToTheEndAppendsTheNextPageUntilItIsWhole() {
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), GifCategoryDetailsActivity::class.java)
        // showPosition 1 selects the category whose first page is 50 items of type 22.
        val activity = Robolectric.buildActivity(GifCategoryDetailsActivity::class.java, intent.putExtra("showPosition", 1)).setup().visible().get()
        TestBackend.waitFor { activity.adapter.data.size == 50 }
        val first = activity.adapter.data.map { it.image!!.id }
        // scrollToEnd scrolls until the adapter holds 55; the first 50 ids must stay unchanged,
        // all 55 must be distinct, and every item must still be type 22.
        TestBackend.scrollToEnd(activity.binding.detailsRecycler, activity.adapter, 55)
        assertEquals(first, activity.adapter.data.take(50).map { it.image!!.id })
        assertEquals(55, activity.adapter.data.map { it.image!!.id }.toSet().size)
        assertEquals(setOf(22), activity.adapter.data.map { it.image!!.typeId }.toSet())
    }

    @Test
    fun chatBackgroundsListedAndATapOpensThePreview() {
        val activity = Robolectric.buildActivity(ZalraRixActivity::class.java).setup().visible().get()
        TestBackend.waitFor { activity.zalraRixAdapter.data.isNotEmpty() }
        val urls = activity.zalraRixAdapter.data.map { it.zalraRix!!.url }
        // Four backgrounds; tapping index 2 must pass that same row's URL as imageUrl.
        assertEquals(4, urls.size)
        val opened = tap(activity, activity.binding.recycler, 2)
        assertEquals(ZalraRixPreviewActivity::class.java.name, opened.component!!.className)
        assertEquals(urls[2], opened.getStringExtra("imageUrl"))
    }

    private fun tap(activity: Activity, recycler: RecyclerView, position: Int): android.content.Intent {
        // Clicks the row's item view and returns the next started intent; if no activity was
        // started, that intent is null and the caller's component check fails.
        TestBackend.row(recycler, position).performClick()
        return shadowOf(activity).nextStartedActivity
    }
}
