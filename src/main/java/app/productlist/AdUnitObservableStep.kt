/*
 * Runs as a suspend step in a coroutine scope, asking the view model's ad repository for an ad
 * unit with the given store, page, session, page size and product filter.
 */
package app.productlist

import app.content.UiContent
import kotlinx.coroutines.CoroutineScope

class AdUnitObservableStep(private val viewModel: ProductListViewModel, private val storeId: String, private val pageCode: String, private val sessionId: String, private val pageSize: Int, private val productFilter: UiContent.RestrictionInput): suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return viewModel.adRepository.fetchAdUnit(storeId, pageCode, sessionId, pageSize, productFilter)
    }
}
