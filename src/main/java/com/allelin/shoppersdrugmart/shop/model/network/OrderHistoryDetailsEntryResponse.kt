/*
 * Network model for one order line, mapped by toAppModel into the app's PageKey type.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import app.beauty.PageKey
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderHistoryDetailsEntryResponse(
    val activationFee: PriceResponse?,
    val basePrice: PriceResponse,
    val product: OrderHistoryDetailsProductResponse,
    val quantity: Int,
    val totalPrice: PriceResponse,
    val giftCardDetails: GiftCardDetailsResponse?,
    val isDigitalGiftCard: Boolean?,
    val recyclingFee: PriceResponse?,
    val isOnSale: Boolean?
) {
    /**
     * Nested prices, the product and gift card details are converted through their own toAppModel
     * calls. Optional objects stay null when absent. A null isDigitalGiftCard or isOnSale becomes
     * false, so a response with isOnSale null yields isOnSale = false.
     */
    fun toAppModel(): PageKey {
        return PageKey(
            activationFee = activationFee?.toAppModel(),
            basePrice = basePrice.toAppModel(),
            product = product.toAppModel(),
            quantity = quantity,
            totalPrice = totalPrice.toAppModel(),
            giftCardDetails = giftCardDetails?.toAppModel(),
            isDigitalGiftCard = isDigitalGiftCard ?: false,
            recyclingFee = recyclingFee?.toAppModel(),
            isOnSale = isOnSale ?: false
        )
    }
}
