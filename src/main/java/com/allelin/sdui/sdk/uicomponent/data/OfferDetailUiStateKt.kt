package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

/**
 * Each tile's position is its list index; without a component its contentId and variantId become
 * "".
 */
internal fun OfferDetailData.mapToOfferDetailUiState(component: UiComponent<UiComponentData>? = null): OfferDetailUiState {
    val offerTileStates =
        this.offers
            .mapIndexed { index, offer ->
                offer
                    .mapToOfferTileUiState(offerPageDestination = OfferPageDestination.DETAIL)
                    .copy(contentId = component?.contentId ?: "", variantId = component?.variantId ?: "", offerPosition = index)
            }

    // The index is looked up in the mapped tiles, so it lines up with their positions.
    val selectedOfferIndex = offerTileStates.findOfferTileIndex(selectedOfferId.orEmpty())

    // Unlike the tiles, contentId and variantId stay null when component is null;
    // offerPositionText starts empty.
    return OfferDetailUiState(
        id = component?.id?.identifier ?: "",
        contentId = component?.contentId,
        variantId = component?.variantId,
        selectedOfferPosition = selectedOfferIndex,
        offers = offerTileStates,
        offerPositionText = "",
    )
}

/**
 * Updates the shopping list status for a specific offer in the UI state.
 * Only the shopping list status of the matching offer changes; all other state is kept.
 *
 * @param id The ID of the offer to update
 * @param status The new shopping list status
 * @return Updated OfferDetailUiState with the shopping list status applied
 */
internal fun OfferDetailUiState.updateShoppingListStatusForOffer(
    id: String,
    status: Boolean,
): OfferDetailUiState {
    // Every tile with a matching offerId is updated; with no match the offers are unchanged.
    val updatedOffers =
        offers.map { tileState ->
            if (tileState.offerId == id) {
                // Update only the shopping list state, preserve all other properties
                tileState.setShoppingListState(status)
            } else {
                tileState
            }
        }

    return copy(offers = updatedOffers)
}
