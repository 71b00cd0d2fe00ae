/*
 * Checks that the avatar and wallpaper home tabs, after their first category load fails, show a
 * retry message in their empty view and load again when that view is tapped. openFailing attaches
 * the fragment inside TestBackend.without("categories"), so no categories are served while the
 * fragment starts. It also checks that the view model's state reached ERROR before the block ends.
 * Once openFailing returns, categories are served again, so the tap in each test can succeed.
 * message reads an empty view's title text, or null when the title is hidden.
 */
package com.jc.avatar.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import ads.CoroutineSupport
import backend.TestBackend
import com.jc.avatar.R
import com.jc.avatar.ui.adapter.HomePageAvatarCategoryAdapter
import com.jc.avatar.viewmodel.AvatarCategoryViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import state.StateData

/** The home tabs after a failed load: the stand-in answers every call with an error, then again. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsFailureTest {
    @Before
    fun backend() {
        TestBackend.start()
        // Clearing the ad flag keeps ad rows out of the adapters whose contents the tests compare
        // item by item.
        CoroutineSupport.adSdkInitialized = false
    }

    /** Opens [fragment] while the stand-in has no categories (each call it serves fails), then restores them. */
    private fun <F : Fragment> openFailing(fragment: F, failed: (F) -> StateData<*>): F = TestBackend.without("categories") {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The ERROR state is awaited inside the block; after the block a request would find the
        // categories restored and succeed.
        assertEquals(StateData.Status.ERROR, failed(fragment).status)
        fragment
    }

    private fun message(emptyView: View) = emptyView.findViewById<TextView>(R.id.titleText).let {
        // Gives null rather than the text when the title is not visible, so an assertion on a
        // hidden message fails instead of matching stale text.
        if (it.visibility == View.VISIBLE) it.text.toString() else null
    }

    @Test
    fun aTapOnTheAvatarTabsEmptyViewFetchesTheCategoriesAgain() {
        val f = openFailing(HomePageAvatarFragment()) {
            TestBackend.await(ViewModelProvider(it)[AvatarCategoryViewModel::class.java].categories)
        }
        val adapter = f.headView.binding.recyclerView.adapter as HomePageAvatarCategoryAdapter
        // The adapter's empty layout wraps the view that takes the tap; that view is its first
        // child.
        val emptyView = adapter.emptyLayout!!.getChildAt(0)
        assertEquals("空空如也~ 点击重新获取数据", message(emptyView))
        emptyView.performClick()
        // The click only starts a new request, so the test waits until the adapter holds data
        // before reading it.
        TestBackend.waitFor { adapter.data.isNotEmpty() }
        assertEquals(listOf("可爱", "动漫", "风景", "全部分类"), adapter.data.map { it.categoryName })
    }

    @Test
    fun aTapOnTheWallpaperTabsEmptyViewFetchesTheCategoriesAndTheFirstOnesWallpapers() {
        val f = openFailing(HomePageWallpaperFragment()) { TestBackend.await(it.categoryViewModel.categoryLiveData) }
        assertEquals("空空如也~ 点击重新获取数据", message(f.emptyView))
        f.emptyView.performClick()
        // Waiting on the details list covers both requests: the retry must reload the categories
        // and then the first category's wallpapers.
        TestBackend.waitFor { f.detailsAdapter.data.isNotEmpty() }
        assertEquals(listOf("自然", "简约"), f.categoryAdapter.data.map { it.categoryName })
        assertEquals(listOf(34, 35, 36, 37), f.detailsAdapter.data.map { it.image!!.id })
    }
}
