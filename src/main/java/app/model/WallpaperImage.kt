/*
 * Wallpaper image read from JSON by Gson and kept by Room in wallpaper_image, laid out like
 * AvatarImage; id is the non-generated primary key, and JSON typeid is stored as column typeId.
 */
package app.model

import com.google.gson.annotations.SerializedName
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "wallpaper_image")
data class WallpaperImage(
    @PrimaryKey
    @SerializedName("id")
    @ColumnInfo(name = "id")
    val id: Int,
    @SerializedName("pic_url")
    @ColumnInfo(name = "url")
    val url: String,
    @SerializedName("words")
    @ColumnInfo(name = "words")
    val words: String,
    @SerializedName("typeid")
    @ColumnInfo(name = "typeId")
    val typeId: Int
)
