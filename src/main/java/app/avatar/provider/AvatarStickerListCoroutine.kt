package app.avatar.provider

import app.model.AvatarDiy
import app.network.ApiRegistry

/** The avatar editor's sticker categories: the backend's source data of type 2. */
object AvatarStickerListCoroutine {
    suspend fun run(): List<AvatarDiy> = ApiRegistry.avatarApi.getSourceData(2)
}
