/*
 * Runs the insert of a collected wallpaper on the IO dispatcher and suspends the caller until it
 * finishes.
 */
package app.avatar.coroutines

import app.model.WallpaperImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addWallpaperCollectCoroutine(wallpaperCollect: WallpaperImage) = withContext(Dispatchers.IO) {
    insertWallpaperCollectCoroutine(wallpaperCollect)
}
