/*
 * Loads avatar pages from ApiRegistry.avatarApi, either random recommendations or keyword search
 * results, and publishes each page through avatarsLiveData. Both query methods share avatars,
 * pageNum and job. A refresh clears the list and resets pageNum to 1, and each call cancels the
 * earlier job before launching. The new job waits on Dispatchers.IO, then requests the current
 * pageNum. On success it appends the page to avatars, posts it and advances pageNum; any other
 * exception posts an error.
 */
package com.jc.avatar.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.AvatarImage
import app.network.ApiRegistry
import com.jc.avatar.base.livedata.SingleStateLiveData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 分页获取推荐头像及按关键词搜索的头像
 */
class HomePageViewModel : ViewModel() {

    /**
     * Success carries only the page just fetched, not the whole list kept in avatars.
     */
    val avatarsLiveData = SingleStateLiveData<List<AvatarImage>>()

    //当前已加载的列表数据
    var avatars = arrayListOf<AvatarImage>()

    /**
     * Next page to request: it starts at 1 and rises only after a page is stored, so a failed page
     * 3 is asked for again as page 3 on the next call.
     */
    var pageNum = 1

    // The load still waiting or running: a new query cancels it, so a refresh gets no stale page
    // appended after its clear and no page is skipped.
    private var job: Job? = null

    fun queryAvatarRecommend(delayMillis: Long, refresh: Boolean) {
        if (refresh) {
            avatars.clear()
            pageNum = 1
        }
        job?.cancel()
        job = viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Waits 1000 ms plus delayMillis before requesting, e.g. delayMillis 500 gives 1.5
                // s.
                delay(1000L)
                delay(delayMillis)
                try {
                    val avatarList = ApiRegistry.avatarApi.getRandomAvatars(pageNum, refresh)
                    avatars.addAll(avatarList)
                    avatarsLiveData.success(avatarList)
                    pageNum += 1
                } catch (throwable: Exception) {
                    // Catching Exception also catches the CancellationException thrown from delay
                    // or the request when job is cancelled, so it is rethrown and cancellation is
                    // not reported as an error.
                    if (throwable is CancellationException) throw throwable
                    avatarsLiveData.error(Throwable())
                }
            }
        }
    }

    /**
     * Same flow as queryAvatarRecommend, but it uses searchAvatars with keyword. It shares pageNum
     * and avatars with that method, so changing keyword without refresh keeps counting pages from
     * the earlier query.
     */
    fun querySearchKeyAvatar(delayMillis: Long, refresh: Boolean, keyword: String) {
        if (refresh) {
            avatars.clear()
            pageNum = 1
        }
        job?.cancel()
        job = viewModelScope.launch {
            withContext(Dispatchers.IO) {
                delay(1000L)
                delay(delayMillis)
                try {
                    val avatarList = ApiRegistry.avatarApi.searchAvatars(pageNum, refresh, keyword)
                    avatars.addAll(avatarList)
                    avatarsLiveData.success(avatarList)
                    pageNum += 1
                } catch (throwable: Exception) {
                    if (throwable is CancellationException) throw throwable
                    avatarsLiveData.error(Throwable())
                }
            }
        }
    }
}
