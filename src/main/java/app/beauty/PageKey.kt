/*
 * Holds one order line item: its product, quantity, base price and line total, plus optional
 * gift-card, activation-fee and recycling-fee data.
 */
package app.beauty

import com.google.gson.annotations.SerializedName
import com.allelin.shoppersdrugmart.cart.model.GiftCardDetails
import com.allelin.shoppersdrugmart.cart.model.Price

/**
 * Used in both the entries and giftCardEntries lists of AccountDetailsResponse. giftCardDetails,
 * activationFee and recyclingFee are nullable, while the two booleans are not.
 */
data class PageKey(
    @SerializedName("activationFee") val activationFee: Price?,
    @SerializedName("basePrice") val basePrice: Price,
    @SerializedName("product") val product: OrderHistoryProductDetails,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("totalPrice") val totalPrice: Price,
    @SerializedName("giftCardDetails") val giftCardDetails: GiftCardDetails?,
    @SerializedName("isDigitalGiftCard") val isDigitalGiftCard: Boolean,
    @SerializedName("recyclingFee") val recyclingFee: Price?,
    @SerializedName("isOnSale") val isOnSale: Boolean
)
