/*
 * Defines a closed set of offer-related messages, each a data class implementing Message that
 * carries only the values for one event. Because the class is sealed, a `when` over
 * OfferDataMessage can cover every case without an else branch.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.uicomponent.component.offertile.viewmodel.OfferIntent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

import messaging.Message

sealed class OfferDataMessage : Message {
    data class SetViewAllOffersComponentData(val componentData: UiComponentData) : OfferDataMessage()
    data class SetOfferCanvasComponentData(val componentData: List<UiComponent<UiComponentData>>) : OfferDataMessage()
    /**
     * firstVisibleItemIndex defaults to 0, so a sender may pass only the headline, which may
     * itself be null.
     */
    data class UpdateOfferViewAllAppBar(val firstVisibleItemIndex: Int = 0, val headline: String?) : OfferDataMessage()
    data class ChildOfferDetailVisibility(val isVisible: Boolean) : OfferDataMessage()
    data class SaveOrDeleteOffer(val offerId: String, val actionType: OfferIntent.OfferDetailActionType) : OfferDataMessage()
    data class AddToShoppingList(val offer: OfferTileUiState) : OfferDataMessage()
    /**
     * Removal needs both offerId and campaignId, while AddToShoppingList carries the whole
     * OfferTileUiState.
     */
    data class RemoveFromShoppingList(val offerId: String, val campaignId: String) : OfferDataMessage()
    data class ScrollToSelectedOfferPosition(val offerId: String) : OfferDataMessage()
    data class UpdateShoppingListState(val offerId: String, val offerInShoppingList: Boolean) : OfferDataMessage()
    data class OfferFeedScrolled(val isScrolled: Boolean) : OfferDataMessage()
    /**
     * The page index and total count travel together, and the tile state may be null.
     */
    data class UpdateOfferDetailAppBarPageCount(val pagerStateCurrentPage: Int, val totalOfferCount: Int, val offerTileUiState: OfferTileUiState?) : OfferDataMessage()
    data class RemoveOfferFromDetailsList(val offerId: String, val reject: Boolean) : OfferDataMessage()
}
