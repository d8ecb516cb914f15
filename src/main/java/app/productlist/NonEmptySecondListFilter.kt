package app.productlist

object NonEmptySecondListFilter : Function1<Pair<*, *>, Boolean> {
    override fun invoke(pair: Pair<*, *>): Boolean {
        // Throws if the second value is null or not a List.
        return !(pair.second as List<*>).isEmpty()
    }
}
