/*
 * Deletes one collected wallpaper through the DAO on the caller's own dispatcher and swallows any
 * exception the delete throws.
 */
package app.avatar.coroutines

import app.model.WallpaperImage
import com.jc.avatar.repo.dao.AppDatabase

suspend fun deleteWallpaperCollectCoroutine(wallpaperCollect: WallpaperImage) {
    try {
        AppDatabase.getInstance().wallpaperImageDao().delete(wallpaperCollect)
    } catch (e: Exception) {
        // Database failures are ignored.
    }
}
