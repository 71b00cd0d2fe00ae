/*
 * Holds the frame and sticker lists that AvatarDiyInitCoroutine replaces after loading, plus a
 * main-dispatcher scope under a SupervisorJob.
 */
package app.avatar.provider

import app.model.AvatarDiy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object AvatarDiyCache {
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    @JvmField
    var frameList: List<AvatarDiy> = ArrayList()

    @JvmField
    var stickerList: List<AvatarDiy> = ArrayList()
}
