/*
 * Passes the query string to toProductListInput with false as the second argument.
 */
package app.productlist

class SearchQueryHandler(private val searchRepo: SearchViewModel) : (String) -> Any? {
    override fun invoke(queryString: String): Any? {
        return searchRepo.toProductListInput(queryString, false)
    }
}
