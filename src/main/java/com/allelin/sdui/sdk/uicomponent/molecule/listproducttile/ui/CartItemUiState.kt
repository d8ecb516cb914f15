/*
 * Gathers what a cart row shows into one immutable state: tile, quantity, price, variant, add-ons,
 * options, gift card recipient and alerts. It also picks the deal text once, based on membership.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui

import com.allelin.sdui.sdk.uicomponent.atomic.itemoptions.ui.ItemOptionsUiState
import com.allelin.sdui.sdk.uicomponent.component.alert.ui.AlertUiState
import com.allelin.sdui.sdk.uicomponent.component.cart.data.CartPriceData
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductTileUiState

data class CartItemUiState(
    val productTile: ProductTileUiState = ProductTileUiState(),
    val quantity: Int = 0,
    val cartPrice: CartPriceData = CartPriceData(),
    val pcoPoints: String? = null,
    val pdpUrl: String? = null,
    val color: String? = null,
    val size: String? = null,
    val addOns: AddOnsUiState? = null,
    val itemOptions: ItemOptionsUiState? = null,
    val giftCardRecipient: GiftCardUiState? = null,
    val importantMessages: List<AlertUiState> = emptyList(),
    val isPcoMember: Boolean = false,
) : UiState {
    // Members see the member-only deal text first, falling back to the regular deal.
    private val cartDealDescriptor: String? = if (isPcoMember)
        /**
         * Set when the object is built, so copy() with a new isPcoMember or productTile picks the
         * text again. It is null when neither deal has text.
         */
        productTile.mopDeal?.text ?: productTile.deal?.text
    else productTile.deal?.text

    /**
     * Declared in the class body rather than the constructor, so the value is left out of equals,
     * hashCode and copy parameters.
     */
    fun getCartDealDescriptor(): String? { return cartDealDescriptor }

}
