package com.jc.avatar.ui.fragment

import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import app.item.AvatarItem
import backend.TestBackend
import com.jc.avatar.ui.adapter.HomePageAvatarCategoryAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeAvatarTabTest {
    @Before
    fun backend() {
        TestBackend.start()
    }

    private fun open(): HomePageAvatarFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HomePageAvatarFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun categories(f: HomePageAvatarFragment) =
        (f.headView.binding.recyclerView.adapter as HomePageAvatarCategoryAdapter).data.map { it.categoryName }

    @Test
    fun theHeaderCategoriesAndTheFirstPage() {
        val f = open()
        TestBackend.waitFor { f.recommendAdapter.data.isNotEmpty() && categories(f).isNotEmpty() }
        assertEquals(listOf("可爱", "动漫", "风景", "全部分类"), categories(f))
        assertEquals(20, f.recommendAdapter.data.size)
    }

    @Test
    fun theNextPageIsAppended() {
        val f = open()
        TestBackend.waitFor { f.recommendAdapter.data.size == 20 }
        val first = f.recommendAdapter.data.map { (it as AvatarItem).avatarImage!!.id }
        f.recommendAdapter.loadMoreModule.loadMoreToLoading()
        TestBackend.waitFor { f.recommendAdapter.data.size == 33 }
        assertEquals(first, f.recommendAdapter.data.take(20).map { (it as AvatarItem).avatarImage!!.id })
    }

    @Test
    fun aKeywordSentFromTheKeyboardListsTheMatches() {
        val f = open()
        TestBackend.waitFor { f.recommendAdapter.data.size == 20 }
        f.headView.binding.searchEdit.setText("猫")
        f.headView.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestBackend.waitFor { f.recommendAdapter.data.size == 9 }
        assertTrue(f.recommendAdapter.data.all { "猫" in (it as AvatarItem).avatarImage!!.words })
    }
}
