/*
 * Gson model of a menu: a list of entries, each with a title, an href and an image that may be
 * null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class MineMenu(
    @SerializedName("menu")
    var menu: List<Menu>
) {
    data class Menu(
        @SerializedName("title")
        var title: String,
        @SerializedName("image")
        var image: String?,
        @SerializedName("href")
        var href: String
    )
}
