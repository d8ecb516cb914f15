/*
 * Drives a paginated swap-and-save component: it maps server data into UI state, handles checkbox
 * and load-more intents, and exchanges messages with the page through the shared message queue.
 * Once state is created, a background listener starts. It answers GetSwaps with a component event,
 * appends pages that arrive in PaginationCallBack, and clears the button's loading flag on
 * OnErrorReceived. Load-more saves the next offset, requests the next grid page and marks the
 * button as loading. A checkbox click flips one item's swap state and saves the whole state under
 * SWAP_SAVE_EVENT_KEY.
 */
package com.allelin.sdui.sdk.uicomponent.component.swapandsave.viewmodel

import com.allelin.sdui.sdk.uicomponent.component.swapandsave.data.SwapDataUiState
import com.allelin.sdui.sdk.uicomponent.component.swapandsave.data.SwapSaveData
import com.allelin.sdui.sdk.uicomponent.component.swapandsave.data.mapToSwapDataUiState
import com.allelin.sdui.sdk.uicomponent.core.PageMessage
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import messaging.Message
import messaging.listen

class SwapAndSaveViewModel :
    HeliosViewModel<SwapSaveData, SwapDataUiState>() {

    override fun onCreateState(data: SwapSaveData): SwapDataUiState = data.mapToSwapDataUiState()

    private var listenForMessagesJob: Job? = null
    /**
     * Cancels any running listener before storing the new one, so repeated calls never leave two
     * listeners handling the same message.
     */
    private fun setListenForMessagesJob(job: Job?) {
        listenForMessagesJob?.cancel()
        listenForMessagesJob = job
    }
    private fun listenForMessages() = componentScope.launch(dispatchers.io) {
        messageQueue.listen<SwapSaveMessage> { message ->
            when (message) {
                is SwapSaveMessage.GetSwaps -> {
                    val event = PageMessage
                        .ComponentEvent(
                            repositoryData = componentContext.dataStore,
                            contentId = component.contentId,
                            componentId = component.id.identifier,
                        )

                    messageQueue.send(event)
                }

                is SwapSaveMessage.PaginationCallBack -> {
                    setState {
                        // Only the first component whose contentId matches this one is used. If
                        // none matches, updatedComponent is null, so existing swaps stay but
                        // header, button and both offsets become null.
                        val uiComponent = message.uiComponents.firstOrNull {
                            it.contentId == this@SwapAndSaveViewModel.component.contentId
                        }

                        // The new page's swaps are added after the ones already held; for example,
                        // 10 held plus 5 received gives 15.
                        val swapsList = uiStateFlow.value.swaps.toMutableList()

                        // The cast throws ClassCastException if the matching component carries
                        // data of another type.
                        val updatedComponent = uiComponent?.let { (it.data as SwapSaveData).mapToSwapDataUiState() }

                        updatedComponent?.let { swapsList.addAll(it.swaps) }

                        val nextOffset = updatedComponent?.nextOffset
                        val updatedOffset = updatedComponent?.currentOffset

                        copy(
                            headerGroupUiState = updatedComponent?.headerGroupUiState,
                            buttonUiState = updatedComponent?.buttonUiState?.copy(isLoading = false),
                            nextOffset = nextOffset,
                            currentOffset = updatedOffset,
                            swaps = swapsList,
                        )
                    }
                }

                is SwapSaveMessage.OnErrorReceived -> {
                    setState {
                        copy(
                            buttonUiState = this.buttonUiState?.copy(isLoading = false),
                        )
                    }
                }

                // No-op
                is SwapSaveMessage.SwapsList -> {}
            }
        }
    }

    override fun onIntent(intent: UiIntent) {
        when (intent) {
            is SwapAndSaveViewModel.Intent.LoadMoreData -> {
                loadMore()
            }

            is SwapAndSaveViewModel.Intent.SwapItemCheckboxClicked -> {
                setState {
                    val targetItem =
                        swaps.first { it.availableProductSwapUiState.productIdentifier == intent.itemId }
                    val newItemState =
                        targetItem.availableProductSwapUiState.copy(swapState = intent.isChecked)

                    // indexOf compares by equality, so among equal items it returns the earliest,
                    // which is the item first found.
                    val targetItemIndex = swaps.indexOf(targetItem)

                    val swapsList = swaps.toMutableList()
                    swapsList[targetItemIndex] =
                        swapsList[targetItemIndex].copy(availableProductSwapUiState = newItemState)

                    copy(
                        swaps = swapsList,
                    )
                }
                // Runs after setState, so the saved snapshot taken from uiStateFlow includes the
                // toggled item.
                componentContext.save(
                    SWAP_SAVE_EVENT_KEY,
                    SwapSaveMessage.SwapsList(uiStateFlow.value),
                )
            }
        }
        // Every intent is also passed to the base class, including the two handled above.
        super.onIntent(intent)
    }

    private fun loadMore() {
        componentScope.launch(dispatchers.io) {
            // The offset is saved before the page request is sent; a null nextOffset is saved
            // as-is.
            componentContext.save(SWAP_SAVE_LOAD_MORE, uiStateFlow.value.nextOffset)
            // Send Page Message
            messageQueue.send(
                PageMessage
                    .NextGridPage(
                        repositoryData = componentContext.dataStore,
                        contentId = component.contentId,
                        componentId = component.id.identifier,
                        instanceId = component.instanceId,
                    ),
            )

            // Update buttonUiState with Loading status
            setState {
                // The button stays loading until a PaginationCallBack or OnErrorReceived message
                // resets it.
                copy(
                    buttonUiState = buttonUiState?.copy(
                        isLoading = true,
                    ),
                )
            }
        }
    }

    override fun onStateCreated() {
        super.onStateCreated()
        // The listener starts only after state exists, because its handlers read the component and
        // uiStateFlow.
        setListenForMessagesJob(listenForMessages())
    }

    sealed interface Intent : UiIntent {
        data class SwapItemCheckboxClicked(
            val itemId: String,
            val isChecked: Boolean,
        ) : Intent

        data object LoadMoreData : Intent
    }

    /**
     * The listener acts on GetSwaps, PaginationCallBack and OnErrorReceived. SwapsList is ignored
     * there and serves only as the payload saved on checkbox clicks.
     */
    sealed class SwapSaveMessage : Message {
        data object GetSwaps : SwapSaveMessage()

        data object OnErrorReceived : SwapSaveMessage()

        data class PaginationCallBack(
            val uiComponents: List<UiComponent<UiComponentData>>,
        ) : SwapSaveMessage()

        data class SwapsList(
            val swapsList: SwapDataUiState,
        ) : SwapSaveMessage()
    }

    companion object {
        /**
         * Keys for componentContext.save: the first holds the latest swap state, the second the
         * offset for the next page.
         */
        const val SWAP_SAVE_EVENT_KEY = "swapSaveEventKey"
        const val SWAP_SAVE_LOAD_MORE = "swapAndSaveLoadMore"
    }
}
