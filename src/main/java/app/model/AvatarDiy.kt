package app.model

/**
 * Both properties are mutable and non-null; picList may still be empty.
 */
data class AvatarDiy(
    @w0.b_2("title")
    var title: String,
    @w0.b_2("piclist")
    var picList: List<String>
)
