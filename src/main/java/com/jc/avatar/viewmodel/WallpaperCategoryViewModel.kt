/*
 * Loads wallpapers page by page for one category and publishes each page through
 * wallpapersLiveData. categoryId, pageNum and wallpapers form the paging state: a different id
 * clears the list and restarts at page 1, while the same id fetches the next page. Each call
 * cancels the pending job, waits 1000 ms on Dispatchers.IO, then requests and appends the page,
 * advancing pageNum only on success.
 */
package com.jc.avatar.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.WallpaperCategory
import app.model.WallpaperImage
import app.network.ApiRegistry
import com.jc.avatar.base.livedata.SingleStateLiveData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 按分类分页获取壁纸数据
 */
class WallpaperCategoryViewModel : ViewModel() {

    val categoryLiveData = SingleStateLiveData<List<WallpaperCategory>>()

    val wallpapersLiveData = SingleStateLiveData<List<WallpaperImage>>()

    /**
     * After pages 1 and 2 of category 5 this is 3; a call with id 7 resets it to 1.
     */
    var pageNum = 1

    //当前已加载的列表数据
    var wallpapers = ArrayList<WallpaperImage>()

    //当前分类ID
    var categoryId = -1

    // The load still waiting or running: a new query cancels it, so it reads no page or category
    // of the new one and appends nothing to its list.
    private var job: Job? = null

    fun queryWallpaperCategoryById(id: Int) {
        if (this.categoryId != id) {
            wallpapers.clear()
            pageNum = 1
            this.categoryId = id
        }
        job?.cancel()
        job = viewModelScope.launch {
            withContext(Dispatchers.IO) {
                delay(1000L)
                try {
                    val page = pageNum
                    val pageWallpapers = ApiRegistry.avatarApi.fetchAvatarListByTypeSummary(page, categoryId)
                    wallpapers.addAll(pageWallpapers)
                    wallpapersLiveData.success(pageWallpapers)
                    pageNum += 1
                } catch (throwable: Exception) {
                    if (throwable is CancellationException) throw throwable
                    wallpapersLiveData.error(Throwable())
                }
            }
        }
    }

}
