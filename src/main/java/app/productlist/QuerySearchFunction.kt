package app.productlist

/**
 * Passes a query string to the owning view model's search handler.
 */
class QuerySearchFunction(
    private val owner: SearchViewModel
) : Function1<String, Any?> {
    override fun invoke(queryString: String): Any? {
        // The second argument is always true for queries passed through here.
        return owner.toProductListInput(queryString, true)
    }
}
