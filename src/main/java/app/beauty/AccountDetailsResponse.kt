/*
 * Describes an order-style JSON payload, mapped by Gson, whose line items nest as
 * AccountDetailsResponse → PageKey → OrderHistoryProductDetails. Money amounts use Price, while
 * the three Optimum point figures arrive as strings and are not parsed here.
 */
package app.beauty

import app.accountlist.PaymentInformation
import cart.response.DeliveryAddress
import cart.response.DeliveryMode
import cart.response.OptimumRedeemValue
import cart.response.Tax
import com.google.gson.annotations.SerializedName
import com.allelin.shoppersdrugmart.cart.model.Price

/**
 * A non-null Kotlin type here does not guarantee the value is present. The class has no
 * no-argument constructor, so Gson builds it without running the constructor, and a key missing
 * from the JSON leaves even subTotal or status holding null. Product rows and gift-card rows share
 * the PageKey shape but come in separate lists, and either list may be null.
 */
data class AccountDetailsResponse(
    @SerializedName("baseOptimumPoints") val baseOptimumPoints: String?,
    @SerializedName("bonusOptimumPoints") val bonusOptimumPoints: String?,
    @SerializedName("code") val code: String,
    @SerializedName("colleagueDiscountApplied") val colleagueDiscountApplied: Boolean,
    @SerializedName("deliveryAddress") val deliveryAddress: DeliveryAddress?,
    @SerializedName("deliveryCost") val deliveryCost: Price?,
    @SerializedName("deliveryMode") val deliveryMode: DeliveryMode?,
    @SerializedName("entries") val entries: List<PageKey>?,
    @SerializedName("giftCardEntries") val giftCardEntries: List<PageKey>?,
    @SerializedName("lifetimeCountOfOrders") val lifetimeCountOfOrders: Int?,
    @SerializedName("optimumRedeemValue") val optimumRedeemValue: OptimumRedeemValue?,
    @SerializedName("paymentInfo") val paymentInfo: OrderHistoryPaymentInformation?,
    @SerializedName("paymentMethodsInfo") val paymentMethodsInfo: List<PaymentInformation>?,
    @SerializedName("promoCode") val promoCode: String?,
    @SerializedName("subTotal") val subTotal: Price,
    @SerializedName("taxes") val taxes: List<Tax>?,
    @SerializedName("totalActivationFee") val totalActivationFee: Price?,
    @SerializedName("totalDiscounts") val totalDiscounts: Price,
    @SerializedName("totalGiftCardAmountApplied") val totalGiftCardAmountApplied: Price?,
    @SerializedName("totalItems") val totalItems: Int,
    @SerializedName("totalOptimumPoints") val totalOptimumPoints: String?,
    @SerializedName("totalPrice") val totalPrice: Price,
    @SerializedName("totalTax") val totalTax: Price,
    @SerializedName("created") val created: String,
    @SerializedName("statusDisplay") val statusDisplay: String,
    @SerializedName("status") val status: String,
    @SerializedName("hasRecyclingFee") val hasRecyclingFee: Boolean
)
