package app.productlist

import com.allelin.sdui.sdk.uicomponent.core.UiState

/**
 * A coroutine for refreshing collection data.
 */
class RefreshCollectionsPageDataCoroutine(
    private val viewModel: PlpViewModel,
    private val filters: Map<String, List<String>>?,
    private val sortOption: String?,
    private val pageSize: Int,
) {
    /** Invokes fetching of collection data with optional filters and sortOption. */
    suspend operator fun invoke() {
        // Set before the suspending fetch so loading shows while it runs.
        viewModel.uiState.value = UiState.Loading
        // A null argument keeps the earlier selection instead of clearing it.
        filters?.let { viewModel.selectedFilters = it }
        sortOption?.let { viewModel.sortOption = it }
        val collectionId = viewModel.collectionId
        val pageToken = viewModel.pageToken
        val result = viewModel.fetchCollectionPage(0, pageToken, collectionId, pageSize = pageSize)
        viewModel.handleCollectionResult(result)
    }
}
