package app.model

/**
 * Defaults on every property let it be constructed without arguments.
 */
data class GifCategory(
    @w0.b_2("id")
    var id: Int = 0,
    @w0.b_2("pic_url")
    var url: String? = null,
    @w0.b_2("title")
    var categoryName: String? = null,
    @w0.b_2("typecode")
    var typeCode: Int = 0
)
