/*
 * Holds the state for browsing avatar categories and paging through the avatars of one category.
 * getCategories passes this model to AvatarCategoryQueryCoroutine. queryAvatarCategoryById loads
 * the next page of the chosen category on the IO dispatcher. Each page is published to avatars,
 * and all pages so far are kept in loadedAvatars.
 */
package com.jc.avatar.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.jc.avatar.base.livedata.SingleStateLiveData

import app.model.AvatarCategory
import app.avatar.coroutines.AvatarCategoryQueryCoroutine
import app.model.AvatarImage

import app.network.ApiRegistry

class AvatarCategoryViewModel : ViewModel() {
    val categories = SingleStateLiveData<List<AvatarCategory>>()
    val pendingCategories = SingleStateLiveData<List<AvatarCategory>>()

    val avatars = SingleStateLiveData<List<AvatarImage>>()
    private var page = 1
    /**
     * Starts at -1, so the first query with any other id clears the list and starts at page 1.
     */
    private var categoryId = -1
    @JvmField
    val loadedAvatars = arrayListOf<AvatarImage>()

    /**
     * Fetches the avatar categories into [categories], the last one "all categories".
     */
    fun getCategories() {
        viewModelScope.launch { AvatarCategoryQueryCoroutine.execute(this@AvatarCategoryViewModel) }
    }

    fun queryAvatarCategoryById(categoryId: Int) {
        // A new category restarts paging from the first page
        if (this.categoryId != categoryId) {
            loadedAvatars.clear()
            page = 1
            this.categoryId = categoryId
        }
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                loadAvatarsPage()
            }
        }
    }

    private suspend fun loadAvatarsPage() {
        // Waits one second before every page request.
        delay(1000)
        try {
            val pageAvatars = ApiRegistry.avatarApi.fetchAvatarListByTypePage(page, categoryId)
            // loadedAvatars grows across pages, while avatars carries only this page.
            loadedAvatars.addAll(pageAvatars)
            avatars.success(pageAvatars)
            // The page advances only after a success, so a failed request is retried at the same
            // page on the next call. Repeated calls with one id fetch pages 1, 2, 3 in turn.
            page++
        } catch (e: Exception) {
            avatars.error(Throwable())
        }
    }
}
