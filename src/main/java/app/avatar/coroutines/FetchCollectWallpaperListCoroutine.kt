/*
 * Waits 300 ms, loads all collected wallpapers and publishes them to the view model's
 * collectState. On failure it publishes an error instead.
 */
package app.avatar.coroutines

import com.jc.avatar.repo.dao.AppDatabase
import com.jc.avatar.viewmodel.WallpaperCollectionViewModel
import kotlinx.coroutines.delay

suspend fun WallpaperCollectionViewModel.fetchCollectWallpaperListCoroutine() {
    delay(300)
    try {
        val collectList = AppDatabase.getInstance().wallpaperImageDao().getAll()
        collectState.success(collectList)
    } catch (e: Exception) {
        collectState.error(Throwable())
    }
}
