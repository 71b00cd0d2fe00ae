/*
 * Gson model keyed by id, pic_url, words and typeid; the defaults keep missing keys at 0 or null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class GifImage(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("pic_url")
    var url: String? = null,
    @SerializedName("words")
    var words: String? = null,
    @SerializedName("typeid")
    var typeId: Int = 0
)
