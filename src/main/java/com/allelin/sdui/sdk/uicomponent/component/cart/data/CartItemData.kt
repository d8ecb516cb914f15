/*
 * Moshi-serializable cart line item, converted by the hand-written adapter beside it. Product tile
 * and price have no defaults, quantity defaults to 0, and every other property defaults to null.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.data

import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.component.alert.data.AlertData
import com.allelin.sdui.sdk.uicomponent.data.ProductTileDetails

@JsonClass(generateAdapter = true)
data class CartItemData(
    val productTile: ProductTileDetails,
    val quantity: Int = 0,
    val cartPrice: CartPriceData,
    val addOns: AddOnsData? = null,
    val itemOptions: ItemOptionsData? = null,
    val giftCard: GiftCardData? = null,
    val importantMessages: List<AlertData>? = null,
    val pcoPoints: String? = null,
    val pdpUrl: String? = null
)
