/*
 * Turns a successful search-history result into recent-search items by trimming each string. Any
 * non-Success input makes the cast throw, so callers must filter first.
 */
package app.productlist

import app.model.Result as RemoteResponse
import app.productlist.model.RecentSearchItem

object SearchResponseMapper : Function1<RemoteResponse<*>, List<RecentSearchItem>> {
    override fun invoke(
        searchRepoResponse: RemoteResponse<*>
    ): List<RecentSearchItem> {
        @Suppress("UNCHECKED_CAST")
        return (searchRepoResponse as RemoteResponse.Success<Array<String>>).data.map {
            RecentSearchItem(it.trim())
        }
    }
}
