package app.model

data class MineMenu(
    @w0.b_2("menu")
    var menu: List<Menu>
) {
    /**
     * Only image may be null; every menu entry needs a title and href.
     */
    data class Menu(
        @w0.b_2("title")
        var title: String,
        @w0.b_2("image")
        var image: String?,
        @w0.b_2("href")
        var href: String
    )
}
