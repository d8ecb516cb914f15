/*
 * Loads the next page of a product listing and merges it into the view model's page state. It sets
 * the loading state to Loading and requests products at an offset of (page - 1) * 36, so page 3
 * starts at 72. On success it emits a completion message, appends the new main content to
 * pageSections, returns to Idle and publishes a display state. On any other result it only emits
 * an error message.
 */
package app.productlist

import app.productlist.state.PlpState
import com.allelin.sdui.sdk.insiders.api.models.appendComponentData
import com.allelin.sdui.sdk.insiders.usecases.UseCaseResult
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.paging.PaginationCallbackMessage
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.paging.PaginationEvent
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui.GridScreenState
import com.allelin.sdui.sdk.uicomponent.core.UiState

suspend fun PlpViewModel.fetchNextPageCoroutine(
    page: Int,
    indexOfProduct: Int,
    pageName: String,
    categoryId: String,
    productCode: String
) {
    var oldState: PlpState
    // The compare-and-set loop rereads and retries until Loading is stored, whatever value it
    // replaces.
    do {
        oldState = _loadingState.value
    } while (!_loadingState.compareAndSet(oldState, PlpState.Loading))

    // Pages are 1-based, 36 products per page
    val result =
        loadPage(
            (page - 1) * 36,
            sortOption,
            collectionId,
            null,
            indexOfProduct
        )

    // The same failure value goes into both the completion and the error message; only the event
    // field tells them apart.
    val paginationResult = Result.failure<Nothing>(Throwable(""))

    if (result is UseCaseResult.Success<*>) {
        // Completion is emitted before pageSections and either state is updated.
        messageQueue.emit(
            PaginationCallbackMessage(
                categoryId,
                pageName,
                productCode,
                PaginationEvent.ON_COMPLETION,
                paginationResult,
                GridScreenState.COMPONENT
            )
        )

        // Only mainContent changes, computed by appendComponentData from the existing and the
        // loaded content; the other section fields are copied as they are.
        pageSections = pageSections.copy(
            mainContent = appendComponentData(
                pageSections.mainContent,
                result.value.mainContent
            )
        )

        // Idle is set only on this success path.
        do {
            oldState = _loadingState.value
        } while (!_loadingState.compareAndSet(oldState, PlpState.Idle))

        var oldUiState: UiState
        // Publishes the merged sections as a Display state with two empty strings, retried until
        // stored regardless of the prior UI state.
        do {
            oldUiState = _uiState.value
        } while (!_uiState.compareAndSet(oldUiState, UiState.Display("", "", pageSections)))

    } else {
        // On failure pageSections and both states stay untouched, so the loading state remains
        // Loading.
        messageQueue.emit(
            PaginationCallbackMessage(
                categoryId,
                pageName,
                productCode,
                PaginationEvent.ON_ERROR,
                paginationResult,
                GridScreenState.COMPONENT
            )
        )
    }
}
