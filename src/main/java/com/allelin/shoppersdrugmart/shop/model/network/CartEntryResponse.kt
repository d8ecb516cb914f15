/*
 * Holds one cart entry as parsed from JSON by a generated Moshi adapter and turns it into the
 * app's CartEntry model. Nested price, product and gift card responses are converted by their own
 * toAppModel calls, and nullable flags are resolved along the way.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep
import app.mapping.AppModelConvertible
import com.squareup.moshi.JsonClass
import com.allelin.shoppersdrugmart.cart.model.CartEntry
import com.allelin.shoppersdrugmart.cart.model.GiftCardDetails
import com.allelin.shoppersdrugmart.cart.model.Price
import com.allelin.shoppersdrugmart.cart.model.Product

/**
 * Only textBadge and bonusOptimumPoints fall back to null when absent from the JSON. A missing
 * non-null field without a default makes Moshi fail the parse.
 */
@JsonClass(generateAdapter = true)
@Keep
data class CartEntryResponse(
    val basePrice: PriceResponse,
    val entryNumber: Int,
    val gift: Boolean,
    val giftCardDetails: GiftCardDetailsResponse?,
    val giveAway: Boolean,
    val isDigitalGiftCard: Boolean?,
    val product: ProductResponse,
    val quantity: Int,
    val totalColleagueDiscount: Int,
    val sample: Boolean,
    val totalOldBasePrice: PriceResponse?,
    val totalPrice: PriceResponse,
    val pm3Text: String?,
    val textBadge: String? = null,
    val bonusOptimumPoints: Int? = null,
    val recyclingFee: PriceResponse?,
    val isOnSale: Boolean?
) : AppModelConvertible<CartEntry> {

    /**
     * Arguments are positional, so their order must match the CartEntry constructor. A null
     * isDigitalGiftCard or isOnSale becomes false, while absent gift card details, old base price
     * or recycling fee stay null.
     */
    override fun toAppModel(): CartEntry = CartEntry(
        basePrice.toAppModel(),
        entryNumber,
        gift,
        giftCardDetails?.toAppModel(),
        giveAway,
        isDigitalGiftCard ?: false,
        product.toAppModel(),
        quantity,
        totalColleagueDiscount,
        sample,
        totalOldBasePrice?.toAppModel(),
        totalPrice.toAppModel(),
        pm3Text,
        textBadge,
        bonusOptimumPoints,
        recyclingFee?.toAppModel(),
        isOnSale ?: false
    )
}
