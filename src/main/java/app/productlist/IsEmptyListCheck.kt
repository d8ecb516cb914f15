package app.productlist

object IsEmptyListCheck : (List<*>) -> Boolean {
    override fun invoke(list: List<*>): Boolean {
        // Any element, even null, makes this false.
        return list.isEmpty()
    }
}
