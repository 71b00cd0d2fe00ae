/*
 * Gson model of a GIF category; every property has a default, so keys absent from the JSON leave 0
 * or null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class GifCategory(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("pic_url")
    var url: String? = null,
    @SerializedName("title")
    var categoryName: String? = null,
    @SerializedName("typecode")
    var typeCode: Int = 0
)
