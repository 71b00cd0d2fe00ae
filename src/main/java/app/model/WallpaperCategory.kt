/*
 * Gson model of a wallpaper category; defaults on every property leave absent keys at 0 or null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class WallpaperCategory(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("pic_url")
    var url: String? = null,
    @SerializedName("title")
    var categoryName: String? = null,
    @SerializedName("typecode")
    var typeCode: Int = 0
)
