/*
 * Inserts one collected wallpaper through the DAO on the caller's own dispatcher and swallows any
 * exception the insert throws.
 */
package app.avatar.coroutines

import app.model.WallpaperImage
import com.jc.avatar.repo.dao.AppDatabase

suspend fun insertWallpaperCollectCoroutine(wallpaperCollect: WallpaperImage) {
    try {
        AppDatabase.getInstance().wallpaperImageDao().insert(wallpaperCollect)
    } catch (e: Exception) {
        // Database failures are ignored.
    }
}
