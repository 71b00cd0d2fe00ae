/*
 * Waits one second, fetches the category list from the avatar API and posts it to
 * categoryLiveData. On failure it posts an error instead.
 */
package app.avatar.coroutines

import app.network.ApiRegistry
import com.jc.avatar.viewmodel.WallpaperCategoryViewModel
import kotlinx.coroutines.delay

suspend fun WallpaperCategoryViewModel.fetchWallpaperCategoryCoroutine() {
    delay(1000)
    try {
        val typeList = ApiRegistry.avatarApi.fetchAvatarTypeListCompact(2)
        categoryLiveData.success(typeList)
    } catch (e: Exception) {
        categoryLiveData.error(Throwable())
    }
}
