/*
 * Calls the avatar view models against TestBackend and checks the lists they publish. The tests
 * cover the category list with its added all-categories entry, the paging of one category, the
 * random pages with a keyword search, and an error status. The expected ids and counts follow from
 * BackendServer's 50-item pages over the data it serves.
 */
package com.jc.avatar.viewmodel

import androidx.lifecycle.viewModelScope
import app.avatar.coroutines.AvatarCategoryQueryCoroutine
import backend.TestBackend
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import state.StateData.Status

@RunWith(RobolectricTestRunner::class)
class AvatarListsTest {
    @Before
    fun backend() {
        TestBackend.start()
    }

    @Test
    fun avatarCategoriesWithTheAllCategoriesEntry() {
        val vm = AvatarCategoryViewModel()
        vm.viewModelScope.launch { AvatarCategoryQueryCoroutine.execute(vm) }
        val names = TestBackend.await(vm.categories).data!!.map { it.categoryName }
        assertEquals(listOf("可爱", "动漫", "风景", "全部分类"), names)
    }

    @Test
    fun aCategoryPageThenTheShorterNextPage() {
        val vm = AvatarCategoryViewModel()
        vm.queryAvatarCategoryById(1)
        val first = TestBackend.await(vm.avatars)
        // Category 1 holds 55 avatars, and the first page is the backend's PAGE_SIZE of 50: ids
        // 1..25 followed by 87..111.
        assertEquals((1..25) + (87..111), first.data!!.map { it.id })
        vm.queryAvatarCategoryById(1)
        // A second request for the same category gives the remaining 5, ids 112..116; a page
        // shorter than 50 is how the backend marks the end of a list.
        assertEquals((112..116).toList(), TestBackend.await(vm.avatars, first).data!!.map { it.id })
    }

    @Test
    fun aRandomPageKeepsItsOrderForTheNextAndASearchFindsTheKeyword() {
        val vm = HomePageViewModel()
        vm.queryAvatarRecommend(0, true)
        val first = TestBackend.await(vm.avatarsLiveData)
        vm.queryAvatarRecommend(0, false)
        val second = TestBackend.await(vm.avatarsLiveData, first)
        assertEquals(50, first.data!!.size)
        // every avatar (categories 1, 2 and 3 hold 55 + 5 + 3) once over the two pages
        assertEquals(((1..33) + (87..116)).toSet(), vm.avatars.map { it.id }.toSet())
        assertEquals(13, second.data!!.size)

        vm.querySearchKeyAvatar(0, true, "猫")
        val found = TestBackend.await(vm.avatarsLiveData, second).data!!
        // The backend keeps every avatar whose words contain the trimmed keyword, and the 9
        // matches fit in one page.
        assertEquals(9, found.size)
        assertTrue(found.all { "猫" in it.words })
    }

    @Test
    fun aFailureStatusReachesTheViewModelAsError() {
        val vm = AvatarCategoryViewModel()
        vm.queryAvatarCategoryById(999)
        // BackendServer answers a typeid with no images with Status 404 inside an HTTP 200
        // envelope, so the ERROR here comes from the envelope's Status, not from the HTTP code.
        assertEquals(Status.ERROR, TestBackend.await(vm.avatars).status)
    }
}
