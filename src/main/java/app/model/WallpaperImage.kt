package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room keys wallpaper_image rows by id; no column here accepts null.
 */
@Entity(tableName = "wallpaper_image")
data class WallpaperImage(
    @PrimaryKey
    @w0.b_2("id")
    @ColumnInfo(name = "id")
    val id: Int,
    @w0.b_2("pic_url")
    @ColumnInfo(name = "url")
    val url: String,
    @w0.b_2("words")
    @ColumnInfo(name = "words")
    val words: String,
    @w0.b_2("typeid")
    @ColumnInfo(name = "typeId")
    val typeId: Int
)
