package app.productlist

object EmptyListCheck2 : (List<*>) -> Boolean {
    override fun invoke(list: List<*>): Boolean {
        // Any element, even null, makes this false.
        return list.isEmpty()
    }
}
