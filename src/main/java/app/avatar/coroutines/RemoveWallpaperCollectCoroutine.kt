/*
 * Runs the single-wallpaper delete on the IO dispatcher and suspends until it completes.
 */
package app.avatar.coroutines

import app.model.WallpaperImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun removeWallpaperCollectCoroutine(wallpaperCollect: WallpaperImage) = withContext(Dispatchers.IO) {
    deleteWallpaperCollectCoroutine(wallpaperCollect)
}
