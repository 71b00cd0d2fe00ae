package app.dao

import app.model.WallpaperImage

/** The wallpaper_image table (favourite wallpapers); [WallpaperImageDaoImpl] implements it. */
interface WallpaperImageDao {
    suspend fun deleteAll()

    suspend fun findById(id: Int): WallpaperImage?

    suspend fun insert(wallpaperImage: WallpaperImage)

    suspend fun delete(wallpaperImage: WallpaperImage)

    suspend fun getAll(): List<WallpaperImage>
}
