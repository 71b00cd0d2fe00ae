package app.model

/**
 * Ids and type ids default to zero; url and words to null.
 */
data class GifImage(
    @w0.b_2("id")
    var id: Int = 0,
    @w0.b_2("pic_url")
    var url: String? = null,
    @w0.b_2("words")
    var words: String? = null,
    @w0.b_2("typeid")
    var typeId: Int = 0
)
