/*
 * Gson model of one avatar category; JSON keys pic_url, title and typecode map to url,
 * categoryName and typeCode.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class AvatarCategory(
    @SerializedName("id")
    val id: Int,

    @SerializedName("pic_url")
    val url: String,
    @SerializedName("title")
    val categoryName: String?,
    @SerializedName("typecode")
    val typeCode: Int
)
