package app.pharmacy.refill

object IsEmptyListFilter : (List<Any>) -> Boolean {
    /**
     * True only for an empty list, the inverse of NonEmptyListFilter.
     */
    override fun invoke(store: List<Any>) = store.isEmpty()
}
