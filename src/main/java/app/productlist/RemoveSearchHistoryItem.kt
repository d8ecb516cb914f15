/*
 * Deletes a search term from the stored history, writes the history back, and returns it as read
 * again from the repository.
 */
package app.productlist

import app.di5.Option as Optional

class RemoveSearchHistoryItem(val viewModel: SearchViewModel) :
    (String) -> Optional<List<String>>? {
    override fun invoke(text: String): Optional<List<String>>? {
        // Trimming first means " lip " removes a stored "lip".
        val searchedText = text.trim()
        val searchHistory = viewModel.searchRepository.get()
        searchHistory.remove(searchedText)
        viewModel.searchRepository.set(searchHistory)

        return viewModel.searchRepository.getOptional()
    }
}
