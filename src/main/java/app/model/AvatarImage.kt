package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room keys avatar_image rows by id, so two images sharing an id collide.
 */
@Entity(tableName = "avatar_image")
data class AvatarImage(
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
    val typeId: Int,
)
