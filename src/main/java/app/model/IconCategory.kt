/*
 * Gson model whose icon list is read from the capitalised Icons key.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class IconCategory(
    @SerializedName("title")
    var title: String,
    @SerializedName("Icons")
    var Icons: List<String>
)
