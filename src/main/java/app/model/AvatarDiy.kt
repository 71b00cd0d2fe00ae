/*
 * Gson model pairing a title with the list of picture strings under the piclist key.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class AvatarDiy(
    @SerializedName("title")
    var title: String,
    @SerializedName("piclist")
    var picList: List<String>
)
