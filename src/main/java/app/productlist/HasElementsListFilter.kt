package app.productlist

internal data object HasElementsListFilter : Function1<List<*>, Boolean> {
    /**
     * Accepts a list only when it holds at least one element.
     */
    override fun invoke(it: List<*>): Boolean = it.isNotEmpty()
}
