/*
 * Keeps paged loading to one request at a time: loadNextItems sets a busy flag, shows loading and
 * calls onRequest; processPaginationResponse later clears the flag, hides loading, and routes the
 * result by event and screen state to the error, success or completion callback.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.paging

import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui.GridScreenState

class Paginator<Item>(
    private val onToggleLoading: (isLoading: Boolean) -> Unit,
    private val onRequest: suspend () -> Unit,
    private val onError: suspend (Throwable?) -> Unit,
    private val onSuccess: suspend (Item) -> Unit,
    private val onPaginationCompleted: suspend () -> Unit
){
    private var isMakingRequest = false

    suspend fun loadNextItems() {
        // Calls made while a request is pending are ignored until processPaginationResponse resets
        // the flag.
        if (isMakingRequest) return
        isMakingRequest = true
        onToggleLoading(true)
        onRequest()
    }

    suspend fun processPaginationResponse(
        paginationEvent: PaginationEvent,
        paginationResponse: Result<Any?>,
        gridScreenState: GridScreenState?
    ) {
        when(paginationEvent){
            PaginationEvent.ON_ERROR -> {
                isMakingRequest = false
                onToggleLoading(false)
                // Error events pass no throwable, unlike failed responses on listing screens.
                onError(null)
            }

            PaginationEvent.ON_COMPLETION -> {
                when(gridScreenState){
                    GridScreenState.COMPONENT -> onPaginationCompleted()

                    GridScreenState.INSIDER_PLP,
                    GridScreenState.BROWSE_PLP -> {
                        if(paginationResponse.isFailure){
                            paginationResponse.exceptionOrNull()?.run {
                                onError(this)
                            }
                        }else{
                            paginationResponse.getOrNull()?.let {
                                // Item is erased at runtime, so this cast is unchecked; a null
                                // payload skips onSuccess.
                                onSuccess(it as Item)
                            }
                        }
                    }

                    else -> Unit
                }
                // Reached after every screen-state branch, including unmatched ones, so each
                // completion that returns normally releases the guard.
                isMakingRequest = false
                onToggleLoading(false)
            }
        }
    }
}
