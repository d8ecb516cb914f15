/*
 * Turns user intents on an offer canvas into state changes, shopping-list messages, deeplink
 * navigation and analytics events. onCreateState builds the first UI state from the component's
 * variant. onStateCreated then starts a coroutine that collects the shared message queue, where
 * shopping-list updates or fresh component data rewrite that state. sendMessage feeds the same
 * queue. All analytics goes through three helpers that launch on the io dispatcher and read
 * uiStateFlow.value.
 */
package com.allelin.sdui.sdk.uicomponent.component.offercanvas.viewmodel

import android.webkit.URLUtil
import com.allelin.sdui.sdk.uicomponent.analytics.builder.OfferTileAnalyticsBuilder
import com.allelin.sdui.sdk.uicomponent.analytics.builder.OfferTileAnalyticsBuilder.CanvasAnalyticsEventType
import com.allelin.sdui.sdk.uicomponent.analytics.builder.OfferTileAnalyticsBuilder.OfferAnalyticsActionType
import com.allelin.sdui.sdk.uicomponent.analytics.builder.OfferTileAnalyticsBuilder.OfferAnalyticsActionType.CLICK_ACTION_CTA_CLICK
import com.allelin.sdui.sdk.uicomponent.analytics.builder.OfferTileAnalyticsBuilder.OfferAnalyticsActionType.CLICK_ACTION_OFFER_VIEW_DETAILS
import com.allelin.sdui.sdk.uicomponent.analytics.builder.OfferTileAnalyticsBuilder.OfferAnalyticsEventType
import com.allelin.sdui.sdk.uicomponent.analytics.data.OfferTileAnalyticsData
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ComponentSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.toComponentSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.toOfferTileSchema
import com.allelin.sdui.sdk.uicomponent.component.offertile.viewmodel.OfferIntent
import com.allelin.sdui.sdk.uicomponent.core.actions.NavigationHandler.PlatformDeeplink.InAppWebView
import com.allelin.sdui.sdk.uicomponent.core.actions.NavigationHandler.PlatformDeeplink.OfferDetail
import com.allelin.sdui.sdk.uicomponent.core.actions.NavigationHandler.PlatformDeeplink.OfferViewAll
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasData
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferDataMessage
import com.allelin.sdui.sdk.uicomponent.data.mapToCanvasUiState
import com.allelin.sdui.sdk.uicomponent.data.updateShoppingListStatusForOffer
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import messaging.Message

class OfferCanvasViewModel : HeliosViewModel<OfferCanvasData, OfferCanvasUiState>() {
    // Replacing the job cancels the previous listener.
    private var listenForMessagesJob = null as Job?
        set(value) {
            // Cancelling before storing means a repeated onStateCreated leaves a single collector
            // instead of two running over the same queue.
            field?.cancel()
            field = value
        }

    /**
     * Built on the first analytics call, inside one of the io coroutines, and reused after that.
     */
    val offerCanvasAnalytics by lazy {
        OfferTileAnalyticsBuilder(ldAnalyticsController, analyticsContext)
    }

    override fun onStateCreated() {
        listenForMessagesJob = listenForMessages()
    }

    override fun onIntent(intent: UiIntent) {
        when {
            intent is OfferIntent.OfferTileAddToListButtonIntent -> {
                setState {
                    // offerPosition must be a valid index into offers, or this throws inside
                    // setState; a null status stays null after the safe copy.
                    val shoppingListStatus = offers[intent.offer.offerPosition].shoppingListStatus
                    // copy(true) passes true as the first parameter of the status whichever branch
                    // below runs.
                    val newListStatus = shoppingListStatus?.copy(true)
                    // The list is copied and one slot replaced, so the new state gets a new list
                    // and the previous state's list is left untouched.
                    val newOffers = offers.toMutableList().apply {
                        val oldOffer = offers[intent.offer.offerPosition]
                        this[intent.offer.offerPosition] = oldOffer.copy(shoppingListStatus = newListStatus)
                    }
                    copy(offers = newOffers)
                }
                val eventTypeAddToList: OfferAnalyticsActionType
                val offerPosition: Int
                // The branch picks both the message and the analytics action; removal sends only
                // offerId and campaignId, not the whole offer.
                if (intent.isOfferAdded) {
                    sendMessage(OfferDataMessage.AddToShoppingList(intent.offer))
                    offerPosition = intent.offer.offerPosition
                    eventTypeAddToList = OfferAnalyticsActionType.CLICK_ACTION_ADD_TO_LIST
                } else {
                    sendMessage(OfferDataMessage.RemoveFromShoppingList(intent.offer.offerId, intent.offer.campaignId))
                    offerPosition = intent.offer.offerPosition
                    eventTypeAddToList = OfferAnalyticsActionType.CLICK_ACTION_REMOVE_FROM_LIST
                }
                // The click is tracked after the state update is requested; the tracking coroutine
                // reads uiStateFlow when it runs.
                trackCtaClick(offerPosition = offerPosition, action = eventTypeAddToList)
            }

            intent is OfferIntent.ViewAllOffersCarouselButtonIntent -> {
                // The footer label is read synchronously here, before navigation is requested.
                trackViewAllOffersCarouselButtonClick()
                navigationHandler.navigateToDeeplink(
                    intent.link,
                    OfferViewAll(intent.link)
                )
            }

            intent is OfferIntent.ViewAllOffersHeaderButtonIntent -> {
                trackViewAllOffersHeaderButtonClick()
                navigationHandler.navigateToDeeplink(
                    intent.link,
                    OfferViewAll(intent.link)
                )
            }

            intent is OfferIntent.ViewAllPromoHeaderButtonIntent -> {
                trackViewAllPromoHeaderButtonClick()
                navigationHandler.navigateToDeeplink(
                    intent.link,
                    OfferViewAll(intent.link)
                )
            }

            intent is OfferIntent.PromoHeaderExternalLinkButtonIntent -> {
                trackPromoHeaderExternalLinkButtonClick()
                // Only links that URLUtil.isValidUrl accepts open an in-app web view; for any
                // other link the click is still tracked but nothing opens.
                val deeplink = if (URLUtil.isValidUrl(intent.link)) InAppWebView(intent.link) else null
                deeplink?.let {
                    navigationHandler.navigateToDeeplink(intent.link, deeplink)
                }
            }

            intent is OfferIntent.OfferDetailButtonIntent -> {
                // Navigation comes first here; the position is used to index offers later, inside
                // the io coroutine.
                navigationHandler.navigateToDeeplink(
                    intent.link,
                    OfferDetail(
                        intent.offerId,
                        intent.link,
                        intent.offerPosition
                    )
                )
                trackOfferClick(intent.offerPosition)
            }

            intent is OfferIntent.OfferTileShopNowButtonIntent -> {
                navigationHandler.navigateToDeeplink(
                    intent.link,
                    InAppWebView(intent.link)
                )
                // trackShopNowClick indexes offers synchronously, so a bad position throws in
                // onIntent after navigation was already requested.
                trackShopNowClick(intent.position)
            }

            intent is OfferIntent.OfferViewed -> {
                // Sends a VIEW event with no click action or click element.
                trackOfferTileInViewPort(intent.position)
            }

            else -> super.onIntent(intent)
        }
    }

    fun sendMessage(message: Message) {
        // send may suspend, so it runs in its own coroutine and the caller returns at once.
        componentScope.launch(dispatchers.default) {
            messageQueue.send(message)
        }
    }

    private fun listenForMessages(): Job =
        componentScope.launch(dispatchers.default) {
            // collect suspends until the job is cancelled; messages that are not OfferDataMessage
            // fall through the outer when and are ignored.
            messageQueue.collect { message ->
                when (message) {
                    is OfferDataMessage -> {
                        when (message) {
                            is OfferDataMessage.UpdateShoppingListState -> {
                                setState {
                                    // The state extension finds the offer by offerId and sets its
                                    // in-list flag from the message.
                                    updateShoppingListStatusForOffer(
                                        message.offerId,
                                        message.offerInShoppingList
                                    )
                                }
                            }

                            is OfferDataMessage.SetOfferCanvasComponentData -> {
                                // One message can carry data for several components; only the
                                // entry with this component's contentId applies, and if none
                                // matches the state is unchanged.
                                val componentData = message.componentData.find {
                                    it.contentId == component.contentId
                                }
                                componentData?.let {
                                    setState {
                                        // Throws ClassCastException if the matched entry's data is
                                        // not OfferCanvasData.
                                        val offerCanvasData = it.data as OfferCanvasData
                                        val variantId = it.variantId
                                        // Matching ignores case, so a variantId of "large" or
                                        // "LARGE" gives LARGE; an unknown or null id also falls
                                        // back to LARGE. The new state replaces the old one
                                        // entirely, including any local shopping-list changes.
                                        val variant = OfferCanvasUiState.OfferTileDesign.values().find { variant ->
                                            variant.name.equals(variantId, ignoreCase = true)
                                        } ?: OfferCanvasUiState.OfferTileDesign.LARGE
                                        offerCanvasData.mapToCanvasUiState(
                                            variant
                                        )
                                    }
                                }
                            }

                            else -> Unit
                        }
                    }
                }
            }
        }

    override fun onCreateState(data: OfferCanvasData): OfferCanvasUiState {
        // Same lookup as for incoming messages, but it uses the component's own variantId.
        val variantId = component.variantId
        val variant = OfferCanvasUiState.OfferTileDesign.values().find { variant ->
            variant.name.equals(variantId, ignoreCase = true)
        } ?: OfferCanvasUiState.OfferTileDesign.LARGE
        return data.mapToCanvasUiState(
            variant
        )
    }

    private fun trackOfferClick(offerPosition: Int) {
        trackCtaClick(offerPosition = offerPosition, action = CLICK_ACTION_OFFER_VIEW_DETAILS)
    }

    private fun trackPromoHeaderExternalLinkButtonClick() {
        // The element is "primary|" plus the promo CTA text; a missing text gives "primary|null"
        // through the string template.
        trackCanvasCtaClick("primary|${uiStateFlow.value.promoHeaderUiState?.ctaLink?.text}")
    }

    private fun trackShopNowClick(offerPosition: Int) {
        trackCtaClick(offerPosition, CLICK_ACTION_CTA_CLICK, uiStateFlow.value.offers[offerPosition].shopNowCtaState?.text)
    }

    /**
     * Built as "footer|" plus the carousel button text, with the same null rule as above.
     */
    private fun trackViewAllOffersCarouselButtonClick() =
        trackCanvasCtaClick("footer|${uiStateFlow.value.viewAllCarouselButtonCtaState?.text}")

    /**
     * Built as "header|" plus the header CTA text.
     */
    private fun trackViewAllOffersHeaderButtonClick() =
        trackCanvasCtaClick("header|${uiStateFlow.value.headerUiState?.ctaUiState?.text}")

    /**
     * Also uses the "header|" prefix, but it takes the promo header's link text.
     */
    private fun trackViewAllPromoHeaderButtonClick() =
        trackCanvasCtaClick("header|${uiStateFlow.value.promoHeaderUiState?.ctaLink?.text}")

    /**
     * The label string is built by the caller before this launches, while the other schema fields
     * are read from state inside the coroutine.
     */
    private fun trackCanvasCtaClick(clickElement: String) {
        componentScope.launch(dispatchers.io) {
            // The offer count is offers.size at the time the coroutine runs, and clickAction is
            // always the CTA-click type, whatever button was pressed.
            offerCanvasAnalytics.canvasEvent(
                ComponentSchema(
                    component.contentId,
                    component.id.identifier,
                    uiStateFlow.value.section,
                    uiStateFlow.value.offers.size,
                    null,
                    "page",
                    clickElement = clickElement,
                    clickAction = CLICK_ACTION_CTA_CLICK.type
                ),
                CanvasAnalyticsEventType.ENGAGEMENT
            )
        }
    }

    /**
     * action is nullable and clickElement defaults to null; only the shop-now path passes a label.
     */
    private fun trackCtaClick(offerPosition: Int, action: OfferAnalyticsActionType?, clickElement: String? = null) {
        componentScope.launch(dispatchers.io) {
            offerCanvasAnalytics.offerTileEvent(
                getOfferAnalyticsData(offerPosition, action, clickElement),
                OfferAnalyticsEventType.CLICK
            )
        }
    }

    /**
     * position must be a valid index into offers when the coroutine runs, or getOfferAnalyticsData
     * throws there.
     */
    private fun trackOfferTileInViewPort(position: Int) {
        componentScope.launch(dispatchers.io) {
            offerCanvasAnalytics.offerTileEvent(
                getOfferAnalyticsData(position),
                OfferAnalyticsEventType.VIEW
            )
        }
    }

    fun getOfferAnalyticsData(
        position: Int,
        action: OfferAnalyticsActionType? = null,
        clickElement: String? = null
    ): OfferTileAnalyticsData {
        // Pairs a component-level schema for the position with the offer's own schema. It reads
        // uiStateFlow.value separately for each part, and an out-of-range position throws.
        return OfferTileAnalyticsData(
            uiStateFlow.value.toComponentSchema(position),
            uiStateFlow.value.offers[position].toOfferTileSchema(
                clickAction = action?.type,
                clickElement = clickElement
            )
        )
    }
}
