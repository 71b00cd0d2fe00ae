/*
 * Deletes all collected wallpapers through the DAO and swallows any exception, so the caller gets
 * no failure signal.
 */
package app.avatar.coroutines

import com.jc.avatar.repo.dao.AppDatabase

suspend fun clearCollectWallpaperCoroutine() {
    try {
        AppDatabase.getInstance().wallpaperImageDao().deleteAll()
    } catch (e: Exception) {
        // Database failures are ignored.
    }
}
