package app.avatar.provider

import app.model.AvatarDiy
import app.network.ApiRegistry

/** The avatar editor's frame categories: the backend's source data of type 1. */
object AvatarFrameListCoroutine {
    suspend fun run(): List<AvatarDiy> = ApiRegistry.avatarApi.getSourceData(1)
}
