/*
 * Passes each query to the view model data source's search and returns its result.
 */
package app.pharmacy.refill

internal class SearchQueryLambda(private val repository: FamilyMemberViewModel) :
    (String) -> Any? {

    override fun invoke(newQuery: String): Any? =
        repository.dataSource.search(newQuery)
}
