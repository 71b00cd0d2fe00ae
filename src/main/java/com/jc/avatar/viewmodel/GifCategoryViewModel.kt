/*
 * Loads GIF lists page by page for one category. The current category, the next page number and
 * all items loaded so far are kept as ViewModel state. Calling with a new id resets the paging,
 * and repeat calls with the same id fetch the next page.
 */
package com.jc.avatar.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jc.avatar.base.livedata.SingleStateLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.GifCategory
import app.model.GifImage
import app.network.ApiRegistry

class GifCategoryViewModel : ViewModel() {
    
    val categoriesLiveData = SingleStateLiveData<List<GifCategory>>()
    
    val subCategoriesLiveData = SingleStateLiveData<List<GifCategory>>()
    
    val gifsLiveData = SingleStateLiveData<List<GifImage>>()
    
    /**
     * Increases only after a successful fetch, so a failed page is requested again on the next
     * call.
     */
    var page = 1
    /**
     * Starts at -1, so the first call with any other id resets the paging state.
     */
    var categoryId = -1
    var gifs = arrayListOf<GifImage>()

    fun queryGifCategoryById(id: Int) {
        if (categoryId!=id){
            // 新的分组查询
            gifs.clear()
            page = 1
            categoryId = id
        }
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Every request waits one second first, including the first page.
                delay(1000)
                try {
                    val gifList = ApiRegistry.avatarApi.fetchAvatarListByType(page,categoryId)
                    gifs.addAll(gifList)
                    // Emits only the newly fetched page, while gifs keeps all loaded pages.
                    gifsLiveData.success(gifList)
                    page++
                } catch (e: Exception) {
                    gifsLiveData.error(Throwable())
                }
            }
        }
    }
}
