/*
 * Holds the order-details JSON payload parsed by Moshi and turns it into the app's
 * AccountDetailsResponse model. Parsing fills the constructor properties. toAppModel() then copies
 * plain values across and converts each nested response through its own toAppModel(). Optional
 * parts stay null when absent, and the nullable recycling-fee flag collapses to a plain boolean.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.allelin.shoppersdrugmart.account.model.PaymentsResponse
import app.mapping.AppModelConvertible
import app.beauty.AccountDetailsResponse

/**
 * Moshi's generated adapter requires every non-null parameter with no default, such as code,
 * subTotal, totalPrice, created and status, so a payload missing any of them fails to parse
 * instead of producing a partial object.
 */
@Keep
@JsonClass(generateAdapter = true)
data class OrderHistoryDetailsResponse(
    val baseOptimumPoints: String?,
    val bonusOptimumPoints: String?,
    val code: String,
    val colleagueDiscountApplied: Boolean,
    val deliveryAddress: DeliveryAddressResponse?,
    val deliveryCost: PriceResponse?,
    val deliveryMode: DeliveryModeResponse?,
    val entries: List<OrderHistoryDetailsEntryResponse>?,
    val giftCardEntries: List<OrderHistoryDetailsEntryResponse>?,
    val lifetimeCountOfOrders: Int?,
    val optimumRedeemValue: OptimumRedeemValueResponse?,
    val paymentInfo: OrderHistoryPaymentInformationResponse?,
    val paymentMethodsInfo: PaymentsResponse?,
    val promoCode: String?,
    val subTotal: PriceResponse,
    val taxes: List<TaxResponse>?,
    val totalActivationFee: PriceResponse?,
    val totalDiscounts: PriceResponse,
    val totalGiftCardAmountApplied: PriceResponse?,
    val totalItems: Int,
    val totalOptimumPoints: String?,
    val totalPrice: PriceResponse,
    val totalTax: PriceResponse,
    val created: String,
    val statusDisplay: String,
    val status: String,
    val hasRecyclingFee: Boolean?
) : AppModelConvertible<AccountDetailsResponse?> {

    /**
     * The return type narrows the interface's nullable AccountDetailsResponse? to non-null, so
     * this conversion never yields null even when a caller reaches it through the interface.
     */
    override fun toAppModel(): AccountDetailsResponse {
        // Null lists stay null and empty lists map to empty lists. Each element is converted one
        // by one, so a list of three entries yields three converted entries in the same order.
        // hasRecyclingFee becomes true only for an explicit true, while null and false both become
        // false.
        return AccountDetailsResponse(
            baseOptimumPoints = baseOptimumPoints,
            bonusOptimumPoints = bonusOptimumPoints,
            code = code,
            colleagueDiscountApplied = colleagueDiscountApplied,
            deliveryAddress = deliveryAddress?.toAppModel(),
            deliveryCost = deliveryCost?.toAppModel(),
            deliveryMode = deliveryMode?.toAppModel(),
            entries = entries?.map { it.toAppModel() },
            giftCardEntries = giftCardEntries?.map { it.toAppModel() },
            lifetimeCountOfOrders = lifetimeCountOfOrders,
            optimumRedeemValue = optimumRedeemValue?.toAppModel(),
            paymentInfo = paymentInfo?.toAppModel(),
            paymentMethodsInfo = paymentMethodsInfo?.toAppModel(),
            promoCode = promoCode,
            subTotal = subTotal.toAppModel(),
            taxes = taxes?.map { it.toAppModel() },
            totalActivationFee = totalActivationFee?.toAppModel(),
            totalDiscounts = totalDiscounts.toAppModel(),
            totalGiftCardAmountApplied = totalGiftCardAmountApplied?.toAppModel(),
            totalItems = totalItems,
            totalOptimumPoints = totalOptimumPoints,
            totalPrice = totalPrice.toAppModel(),
            totalTax = totalTax.toAppModel(),
            created = created,
            statusDisplay = statusDisplay,
            status = status,
            hasRecyclingFee = hasRecyclingFee == true
        )
    }
}
