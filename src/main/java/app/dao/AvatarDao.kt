package app.dao

import app.model.AvatarImage

/** The avatar_image table (favourite avatars); [AvatarImageDaoImpl] implements it. */
interface AvatarDao {
    suspend fun deleteAll()

    suspend fun findById(id: Int): AvatarImage?

    suspend fun insert(avatarImage: AvatarImage)

    suspend fun delete(avatarImage: AvatarImage)

    suspend fun getAll(): List<AvatarImage>
}
