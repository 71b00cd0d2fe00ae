package app.model

/**
 * categoryName is the only nullable property; callers must handle a null title.
 */
data class AvatarCategory(
    @w0.b_2("id")
    val id: Int,

    @w0.b_2("pic_url")
    val url: String,
    @w0.b_2("title")
    val categoryName: String?,
    @w0.b_2("typecode")
    val typeCode: Int
)
