/*
 * Runs the collected-wallpaper load on the IO dispatcher, because the load itself does not switch
 * dispatchers.
 */
package app.avatar.coroutines

import com.jc.avatar.viewmodel.WallpaperCollectionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WallpaperCollectionViewModel.queryCollectWallpaperListCoroutine() = withContext(Dispatchers.IO) {
    fetchCollectWallpaperListCoroutine()
}
