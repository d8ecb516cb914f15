/*
 * Reloads the PLP page sections with the given filter params, then sends the first filter data
 * found in the filters section to the UI as a component message. Any new params are stored as the
 * selected filters before the page params and collection id are read.
 */
package app.productlist

import com.allelin.sdui.sdk.insiders.api.models.PageSections
import com.allelin.sdui.sdk.insiders.usecases.UseCaseResult
import com.allelin.sdui.sdk.uicomponent.component.filter.data.FilterData
import com.allelin.sdui.sdk.uicomponent.core.ComponentMessage

/** Loads PLP page sections with the latest filter params and seeds the filter component state. */
class PlpFiltersUpdater(
    private val filterParams: Map<String, List<String>>?,
    private val viewModel: PlpViewModel,
    private val collectionPosition: Int,
) {
    suspend fun update() {
        // Null params keep the previously selected filters, but null is still passed as the
        // filters argument of the load below.
        if (filterParams != null) {
            viewModel.selectedFilters = filterParams
        }
        val collectionId = viewModel.collectionId
        val pageParams = viewModel.pageParams
        val result = viewModel.loadPageSections(
            pageParams = pageParams,
            collectionId = collectionId,
            filters = filterParams,
            position = collectionPosition,
        )
        // A failed load is dropped with no message, and a filters section without any filter data
        // sends nothing either.
        if (result is UseCaseResult.Success<*>) {
            val pageSections = result.value as PageSections
            val filterData = pageSections.filtersSection
                ?.map { component -> component.data }
                ?.filterIsInstance<FilterData>()
                ?.firstOrNull()
            if (filterData != null) {
                val message = ComponentMessage.FilterUiStateMessage(data = filterData)
                viewModel.sendMessage(message)
            }
        }
    }
}
