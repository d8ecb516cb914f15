package app.pharmacy.refill

object EmptyListFilter2 : (List<Any>) -> Boolean {
    /**
     * True only for an empty list, the inverse of NonEmptyListFilter.
     */
    override fun invoke(store: List<Any>) = store.isEmpty()
}
