package app.productlist

import com.allelin.sdui.sdk.insiders.usecases.UseCaseResult
import com.allelin.sdui.sdk.uicomponent.core.UiState
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body used by [PlpViewModel] to fetch a page: publishes the loading state,
 * loads the requested page and hands the result back to the view model.
 */
fun fetchPlpPageSuspend(viewModel: PlpViewModel, page: Int): suspend CoroutineScope.() -> Unit = {
    viewModel.uiState.emit(UiState.Loading)
    val result: UseCaseResult = viewModel.fetchPage(
        pageRequest = viewModel.pageRequest,
        collectionId = viewModel.collectionId,
        queryParams = viewModel.queryParams,
        page = page
    )
    viewModel.handleResult(result)
}
