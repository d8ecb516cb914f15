/*
 * Records the trimmed term as a recent search first, then reloads and returns the list of recent
 * searches.
 */
package app.productlist

class RecentSearchAdder(private val viewModel: SearchViewModel) : (String) -> List<String> {
    override fun invoke(searchTerm: String): List<String> {
        viewModel.searchRepository.addRecentSearchTerm(searchTerm.trim())
        return viewModel.searchRepository.loadRecentSearches()
    }
}
