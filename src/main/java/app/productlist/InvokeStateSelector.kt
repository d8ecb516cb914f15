/*
 * Ignores its Unit input and returns the search repository's state flow of lookup results.
 */
package app.productlist

class InvokeStateSelector(
    private val viewModel: SearchViewModel) : Function1<Unit, StateFlow<SearchLookupResult?>> {
    override fun invoke(p1: Unit): StateFlow<SearchLookupResult?> {
        return viewModel.searchRepository.lookupResults()
    }

}
