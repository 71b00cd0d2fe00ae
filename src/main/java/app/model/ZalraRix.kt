/*
 * Gson model with the keys id, pic_url, words and typeid, each defaulting to 0 or null when the
 * key is absent.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ZalraRix(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("pic_url") var url: String? = null,
    @SerializedName("words") var words: String? = null,
    @SerializedName("typeid") var typeId: Int = 0
)
