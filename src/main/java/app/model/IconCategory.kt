package app.model

/**
 * Icons is capitalised, matching its annotation string; both properties are non-null.
 */
data class IconCategory(
    @w0.b_2("title")
    var title: String,
    @w0.b_2("Icons")
    var Icons: List<String>
)
