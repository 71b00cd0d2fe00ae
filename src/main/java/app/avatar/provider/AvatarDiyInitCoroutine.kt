/*
 * Loads getSourceData(1) into frameList and then getSourceData(2) into stickerList, one after the
 * other on the IO dispatcher.
 */
package app.avatar.provider

import app.network.ApiRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AvatarDiyInitCoroutine {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            // Exceptions are swallowed; if the second request fails, the new frames stay and
            // stickerList keeps its earlier value.
            try {
                AvatarDiyCache.frameList = withContext(Dispatchers.IO) {
                    ApiRegistry.avatarApi.getSourceData(
                        1
                    )
                }
                AvatarDiyCache.stickerList = withContext(Dispatchers.IO) {
                    ApiRegistry.avatarApi.getSourceData(
                        2
                    )
                }
            } catch (ignore: Exception) { }
        }
    }
}
