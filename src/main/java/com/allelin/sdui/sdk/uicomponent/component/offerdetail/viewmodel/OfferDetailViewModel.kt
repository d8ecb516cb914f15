/*
 * Runs an offer detail screen: it builds the UI state from OfferDetailData, turns user intents
 * into state changes, outgoing queue messages and analytics events, and applies messages that
 * arrive from the shared message queue. After the first state exists, onStateCreated starts one
 * queue listener on the IO dispatcher. That listener updates shopping-list status, the selected
 * position, which offers are listed, and the visible child offer. Add/remove-to-list taps mark the
 * tile as loading, then send a message and log a click. Analytics coroutines read
 * uiStateFlow.value when they run, not when the intent arrived.
 */
package com.allelin.sdui.sdk.uicomponent.component.offerdetail.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.allelin.sdui.sdk.uicomponent.analytics.builder.OfferDetailAnalyticsBuilder
import com.allelin.sdui.sdk.uicomponent.analytics.data.OfferDetailAnalyticsData
import com.allelin.sdui.sdk.uicomponent.analytics.data.toComponentSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.toOfferTileSchema
import com.allelin.sdui.sdk.uicomponent.component.offertile.viewmodel.OfferIntent
import com.allelin.sdui.sdk.uicomponent.core.actions.NavigationHandler
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.OfferDataMessage
import com.allelin.sdui.sdk.uicomponent.data.OfferDetailData
import com.allelin.sdui.sdk.uicomponent.data.OfferDetailUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferTileUiState
import com.allelin.sdui.sdk.uicomponent.data.findOfferTileIndex
import com.allelin.sdui.sdk.uicomponent.data.mapToOfferDetailUiState
import com.allelin.sdui.sdk.uicomponent.data.updateShoppingListStatusForOffer
import messaging.Message

internal class OfferDetailViewModel : HeliosViewModel<OfferDetailData, OfferDetailUiState>() {

    /**
     * The builder is created lazily, so ldAnalyticsController and analyticsContext are read only
     * at the first analytics event, not when the view model is constructed.
     */
    private val analyticsBuilder by lazy { OfferDetailAnalyticsBuilder(ldAnalyticsController, analyticsContext) }

    /**
     * Holds the listener started by onStateCreated. It is replaced only through
     * setListenForMessagesJob, so a repeated start cannot leave two listeners that each apply
     * every message.
     */
    private var listenForMessagesJob: Job? = null

    /**
     * Returns the launched Job so the caller can keep and cancel it. Messages that are not
     * OfferDataMessage, and OfferDataMessage subtypes not matched below, are ignored.
     */
    private fun listenForMessages() =
        componentScope.launch(dispatchers.io) {
            messageQueue.listen { message ->
                if (message is OfferDataMessage) {
                    when (message) {
                        is OfferDataMessage.UpdateShoppingListState -> {
                            setState { val state = this
                                state.updateShoppingListStatusForOffer(message.offerId, message.offerInShoppingList)
                            }
                        }

                        is OfferDataMessage.ScrollToSelectedOfferPosition -> {
                            setState { val state = this
                                // Whatever findOfferTileIndex returns for this id is stored
                                // unchanged as the selected position.
                                val index = state.offers.findOfferTileIndex(message.offerId)
                                state.copy(selectedOfferPosition = index)
                            }
                        }

                        is OfferDataMessage.RemoveOfferFromDetailsList -> {
                            // The index and tile are read from the live state before it is
                            // changed, so analytics records the tile as it was before removal.
                            val index = uiStateFlow.value.offers.findOfferTileIndex(message.offerId)
                            val offer = uiStateFlow.value.offers[index]
                            if (message.reject) {
                                // this@launch makes the analytics coroutines children of the
                                // listener, so cancelling the listener also cancels them.
                                trackRejectFromList(this@launch, offer)
                            } else {
                                trackDeferFromList(this@launch, offer)
                            }

                            // If the last tile is removed, the selection moves to the new last
                            // tile; otherwise the index stays the same and now points at the
                            // following tile. With 5 offers, removing index 4 selects 3, and
                            // removing index 2 keeps 2. With 1 offer, 1-2 = -1 is coerced to 0.
                            setState { val state = this
                                state.copy(
                                    selectedOfferPosition = if (index >= state.offers.size - 1) (state.offers.size - 2).coerceAtLeast(0) else index,
                                    offers = state.offers.filterNot { it.offerId == message.offerId }
                                )
                            }
                        }

                        is OfferDataMessage.ChildOfferDetailVisibility -> {
                            // Only a hide message clears the selected child. A show message leaves
                            // the state as it is, because OfferDetailButtonIntent sets the child
                            // itself.
                            setState { val state = this
                                if (!message.isVisible) {
                                    state.copy(selectedChildOfferState = null)
                                } else {
                                    state
                                }
                            }
                        }

                        else -> { }
                    }
                }
            }
        }

    /**
     * Each send runs in its own coroutine on the default dispatcher, so the caller returns before
     * the message is queued.
     */
    private fun sendMessage(message: Message) =
        componentScope.launch(dispatchers.default) {
            messageQueue.send(message)
        }

    // Cancels the running listener before replacing it
    private fun setListenForMessagesJob(value: Job?) {
        // Cancelling with a null cause is a plain cancellation with no specific exception.
        listenForMessagesJob?.cancel(null)
        listenForMessagesJob = value
    }

    /**
     * Logged when a tile leaves the list through a queue message. Component data is null, so
     * offerEventNoComponent is used with the defer click action. The coroutine runs in the scope
     * passed in.
     */
    internal fun trackDeferFromList(coroutineScope: CoroutineScope, offer: OfferTileUiState) {
        coroutineScope.launch(dispatchers.io) {
            analyticsBuilder.offerEventNoComponent(
                OfferDetailAnalyticsData(
                    componentData = null,
                    offerTileData = offer.toOfferTileSchema(clickAction = OfferDetailAnalyticsBuilder.OfferAnalyticsActionType.CLICK_ACTION_DEFER.type)
                ),
                OfferDetailAnalyticsBuilder.OfferAnalyticsEventType.CLICK
            )
        }
    }

    /**
     * Same as trackDeferFromList but with the reject click action.
     */
    internal fun trackRejectFromList(coroutineScope: CoroutineScope, offer: OfferTileUiState) {
        coroutineScope.launch(dispatchers.io) {
            analyticsBuilder.offerEventNoComponent(
                OfferDetailAnalyticsData(
                    componentData = null,
                    offerTileData = offer.toOfferTileSchema(clickAction = OfferDetailAnalyticsBuilder.OfferAnalyticsActionType.CLICK_ACTION_REJECT.type)
                ),
                OfferDetailAnalyticsBuilder.OfferAnalyticsEventType.CLICK
            )
        }
    }

    override fun onCreateState(data: OfferDetailData): OfferDetailUiState {
        return data.mapToOfferDetailUiState(component)
    }

    private fun onAddOfferToList(intent: OfferIntent.OfferTileAddToListButtonIntent) {
        // offerPosition is used directly as an index into the current offers list. A second tap
        // while that tile's status is loading is dropped, so no duplicate add/remove message is
        // sent. A null status passes this check.
        if (uiStateFlow.value.offers[intent.offer.offerPosition].shoppingListStatus?.isLoading == true) return

        setState { val state = this
            val existingOffer = state.offers[intent.offer.offerPosition]
            // When the tile has no shopping-list status, this stays null, so no loading flag is
            // set.
            val shoppingListStatus = existingOffer.shoppingListStatus?.copy(isLoading = true)
            val offersMutable = state.offers.toMutableList()

            offersMutable[intent.offer.offerPosition] = offersMutable[intent.offer.offerPosition].copy(shoppingListStatus = shoppingListStatus)

            state.copy(
                offers = offersMutable
            )
        }
        // isOfferAdded picks the direction. Adding sends the whole tile, while removing sends only
        // the offer and campaign ids.
        if (intent.isOfferAdded) {
            sendMessage(OfferDataMessage.AddToShoppingList(intent.offer))
            trackCtaClick(
                intent.offer,
                OfferDetailAnalyticsBuilder.OfferAnalyticsActionType.CLICK_ACTION_ADD_TO_LIST,
                OfferDetailAnalyticsBuilder.OfferAnalyticsActionType.CLICK_ELEMENT_ADD_TO_LIST.type
            )
        } else {
            sendMessage(OfferDataMessage.RemoveFromShoppingList(intent.offer.offerId, intent.offer.campaignId))
            trackCtaClick(
                intent.offer,
                OfferDetailAnalyticsBuilder.OfferAnalyticsActionType.CLICK_ACTION_REMOVE_FROM_LIST,
                OfferDetailAnalyticsBuilder.OfferAnalyticsActionType.CLICK_ELEMENT_REMOVE_FROM_LIST.type
            )
        }
    }

    private fun trackCtaClick(offer: OfferTileUiState, action: OfferDetailAnalyticsBuilder.OfferAnalyticsActionType, clickElement: String?) {
        componentScope.launch(dispatchers.io) {
            val state = uiStateFlow.value
            // The variant id "marketing-detail", compared case-insensitively, reports TILE_CLICK;
            // every other variant reports CLICK.
            val eventType = if (state.variantId.equals("marketing-detail", ignoreCase = true)) {
                OfferDetailAnalyticsBuilder.OfferAnalyticsEventType.TILE_CLICK
            } else {
                OfferDetailAnalyticsBuilder.OfferAnalyticsEventType.CLICK
            }
            analyticsBuilder.offerDetailEvent(
                OfferDetailAnalyticsData(
                    componentData = state.toComponentSchema(),
                    offerTileData = offer.toOfferTileSchema(state.variantId, action.type, clickElement)
                ),
                eventType
            )
        }
    }

    /**
     * The tile is re-read from the current state at offer.offerPosition, so the VIEW event
     * reflects the latest status, not the object carried by the intent.
     */
    private fun trackOfferTileInViewPort(offer: OfferTileUiState) {
        componentScope.launch(dispatchers.io) {
            analyticsBuilder.offerDetailEvent(
                OfferDetailAnalyticsData(
                    componentData = uiStateFlow.value.toComponentSchema(),
                    offerTileData = uiStateFlow.value.offers[offer.offerPosition].toOfferTileSchema(clickAction = null, clickElement = null)
                ),
                OfferDetailAnalyticsBuilder.OfferAnalyticsEventType.VIEW
            )
        }
    }

    private fun trackShopNowButtonClick(offerId: String) {
        // If no offer has this id, nothing is tracked. The click element is the shop-now text,
        // which may be null.
        val offer = uiStateFlow.value.offers.find { it.offerId == offerId }

        offer?.let {
            trackCtaClick(it, OfferDetailAnalyticsBuilder.OfferAnalyticsActionType.CLICK_ACTION_CTA_CLICK,
                clickElement = it.shopNowCtaState?.text
            )
        }
    }

    override fun onIntent(intent: UiIntent) {
        when (intent) {
            is OfferIntent.SaveOrDeleteOfferIntent -> sendMessage(OfferDataMessage.SaveOrDeleteOffer(intent.offerId, intent.actionType))
            is Intent.OnPageChangeIntent -> sendMessage(OfferDataMessage.UpdateOfferDetailAppBarPageCount(intent.page, intent.totalOfferCount, intent.offerTileUiState))
            is OfferIntent.OfferTileAddToListButtonIntent -> onAddOfferToList(intent)
            is OfferIntent.OfferDetailButtonIntent -> {
                // Child offers are searched across every offer. When nothing matches, childOffer
                // is null, and the setState below then clears any current selection.
                val childOffer = uiStateFlow.value.offers.flatMap { it.childOffers }.find { it.offer.offerId == intent.offerId }
                // The show message does not change state in the listener, so the local setState is
                // what actually selects the child.
                sendMessage(OfferDataMessage.ChildOfferDetailVisibility(true))
                setState { val state = this
                    if (state.selectedChildOfferState != childOffer) {
                        state.copy(selectedChildOfferState = childOffer)
                    } else {
                        state
                    }
                }
            }
            is OfferIntent.OfferTileShopNowButtonIntent -> {
                // Navigation starts before tracking. The link is opened in an in-app web view.
                navigationHandler.navigateToDeeplink(
                    intent.link, NavigationHandler.PlatformDeeplink.InAppWebView(intent.link)
                )
                trackShopNowButtonClick(intent.offerId)
            }
            is Intent.ChildOfferDismissedIntent -> {
                // The hide message also clears the child in the listener; the local setState
                // clears it at once without waiting for the queue.
                sendMessage(OfferDataMessage.ChildOfferDetailVisibility(false))
                setState { val state = this
                    if (state.selectedChildOfferState != null) {
                        state.copy(selectedChildOfferState = null)
                    } else {
                        state
                    }
                }
            }
            is OfferIntent.OfferDetailsViewed -> {
                trackOfferTileInViewPort(intent.offer)
            }
            else -> {
                // Intents not handled here go to the base view model.
                super.onIntent(intent)
            }
        }
    }

    override fun onStateCreated() {
        // The listener starts only after the initial state exists, because every handler reads and
        // copies that state.
        setListenForMessagesJob(listenForMessages())
    }

    /**
     * Intents used only by this screen, handled next to the shared OfferIntent types in onIntent.
     */
    internal sealed interface Intent : UiIntent {
        data class OnPageChangeIntent(val page: Int, val totalOfferCount: Int, val offerTileUiState: OfferTileUiState?) : Intent

        object ChildOfferDismissedIntent : Intent
    }
}
