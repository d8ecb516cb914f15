/*
 * Defines the closed set of user actions that an offer tile UI can send as UiIntent values. Each
 * action carries the data its handler needs, such as links, offer ids, list positions or scroll
 * state. Because the class is sealed, a when over OfferIntent can be exhaustive.
 */
package com.allelin.sdui.sdk.uicomponent.component.offertile.viewmodel

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.OfferTileUiState

sealed class OfferIntent : UiIntent {
    data class ViewAllOffersCarouselButtonIntent(val link: String) : OfferIntent()
    data class ViewAllOffersHeaderButtonIntent(val link: String) : OfferIntent()
    data class PromoHeaderExternalLinkButtonIntent(val link: String) : OfferIntent()
    data class ViewAllPromoHeaderButtonIntent(val link: String) : OfferIntent()

    /**
     * When the caller gives no position, offerPosition defaults to 0.
     */
    data class OfferDetailButtonIntent(
        val offerId: String,
        val link: String,
        val offerPosition: Int = 0
    ) : OfferIntent()

    data class OfferTileAddToListButtonIntent(
        val offer: OfferTileUiState,
        val isOfferAdded: Boolean
    ) : OfferIntent()

    /**
     * contentId and variantId default to null, so only offerId, link and position are required.
     */
    data class OfferTileShopNowButtonIntent(
        val contentId: String? = null,
        val variantId: String? = null,
        val offerId: String,
        val link: String,
        val position: Int
    ) : OfferIntent()

    /**
     * Holds a scroll snapshot of the first visible item's index and offset, plus a headline that
     * may be null.
     */
    data class OfferViewAllPageScrolled(
        val firstVisibleItemIndex: Int,
        val firstVisibleItemScrollOffset: Int,
        val headline: String?
    ) : OfferIntent()

    data class OfferDetailsViewed(val offer: OfferTileUiState) : OfferIntent()

    data class SaveOrDeleteOfferIntent(
        val offerId: String,
        val actionType: OfferDetailActionType
    ) : OfferIntent()

    /**
     * Tells the SaveOrDeleteOfferIntent handler which of the two operations to apply to the given
     * offerId.
     */
    enum class OfferDetailActionType {
        SAVE,
        DELETE
    }

    data class OfferViewed(val position: Int) : OfferIntent()
}
