/*
 * Avatar image parsed by Gson and stored by Room in table avatar_image; JSON typeid lands in
 * column typeId, and id comes from the data rather than being generated, so a repeated id
 * conflicts on the primary key.
 */
package app.model

import com.google.gson.annotations.SerializedName
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "avatar_image")
data class AvatarImage(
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
    val typeId: Int,
)
