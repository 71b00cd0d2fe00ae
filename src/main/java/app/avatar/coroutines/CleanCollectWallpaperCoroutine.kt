/*
 * Clears every stored collected wallpaper on the IO dispatcher.
 */
package app.avatar.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun cleanCollectWallpaperCoroutine() = withContext(Dispatchers.IO) {
    clearCollectWallpaperCoroutine()
}
