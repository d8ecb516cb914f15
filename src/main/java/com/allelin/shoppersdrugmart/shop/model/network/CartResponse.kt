/*
 * Maps the cart payload from the network into the app's Cart2 model. Moshi parses JSON into
 * CartResponse, and toAppModel then turns each nested response into its app model. Optional lists
 * and objects stay null, a missing recycling-fee flag becomes false, and the amount due is worked
 * out from the total price and gift-card amounts.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep
import cart.response.Cart2
import com.allelin.shoppersdrugmart.account.model.PaymentInformationResponse
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import app.mapping.AppModelConvertible

@JsonClass(generateAdapter = true)
@Keep
data class CartResponse(
    val appliedVouchers: List<AppliedVoucherResponse>?,
    val baseOptimumPoints: String,
    val bonusOptimumPoints: String,
    val code: String,
    val colleagueDiscountApplied: Boolean,
    val outOfStockProducts: List<OutOfStockProductResponse>?,
    val entries: List<CartEntryResponse>?,
    val gift: Boolean,
    val giftWrapCost: BigDecimal?,
    val guid: String,
    val pcInsiderFreeShipping: Boolean,
    val productDiscounts: PriceResponse,
    val store: String,
    val subTotal: PriceResponse,
    val totalOptimumPoints: String,
    val totalPrice: PriceResponse,
    val taxes: List<TaxResponse>?,
    val totalDiscounts: PriceResponse,
    val deliveryCost: PriceResponse?,
    val deliveryMode: DeliveryModeResponse?,
    val emptyCart: Boolean,
    val maximumNumberOfSamples: Int,
    val numberOfSamplesSelected: Int,
    val showSamples: Boolean,
    val totalUnitCount: Int,
    val paymentInfo: PaymentInformationResponse?,
    val optimumAccountInfo: OptimumAccountInfoResponse?,
    val optimumRedeemValue: OptimumRedeemValueResponse?,
    val giftCardEntries: List<CartEntryResponse>?,
    val totalActivationFee: PriceResponse?,
    val payments: Payments?,
    val totalGiftCardAmountApplied: TotalGiftCardAmountApplied?,
    val errors: List<BeautyErrorResponse>?,
    val amountDue: BigDecimal?,
    val hasRecyclingFee: Boolean?,
    val assortmentType: String?

) : AppModelConvertible<Cart2> {
    /**
     * Arguments are passed by position up to errors and must follow Cart2's parameter order. A
     * reordering that keeps types aligned, such as swapping the two point strings, would still
     * compile. Each nullable list or object is mapped only when present. For amountDue, a total of
     * 50.00 with 20.00 of gift cards gives 30.00, and with no gift cards it stays 50.00.
     */
    override fun toAppModel() =
        Cart2(
            appliedVouchers?.map { it.toAppModel() },
            baseOptimumPoints,
            bonusOptimumPoints,
            code,
            colleagueDiscountApplied,
            outOfStockProducts?.map { it.toAppModel() },
            entries?.map { it.toAppModel() },
            gift,
            giftWrapCost,
            guid,
            pcInsiderFreeShipping,
            store,
            subTotal.toAppModel(),
            totalOptimumPoints,
            totalPrice.toAppModel(),
            taxes?.map { it.toAppModel() },
            totalDiscounts.toAppModel(),
            deliveryCost?.toAppModel(),
            deliveryMode?.toAppModel(),
            emptyCart,
            maximumNumberOfSamples,
            numberOfSamplesSelected,
            showSamples,
            totalUnitCount,
            optimumAccountInfo?.toAppModel(),
            optimumRedeemValue?.toAppModel(),
            giftCardEntries?.map { it.toAppModel() },
            totalActivationFee?.toAppModel(),
            payments?.toAppModel(),
            totalGiftCardAmountApplied?.toAppModel(),
            errors?.map { it.toAppModel(200) },
            // Total price less whatever gift cards already cover
            amountDue = totalPrice.value.minus(totalGiftCardAmountApplied?.value ?: BigDecimal.ZERO),
            hasRecyclingFee = hasRecyclingFee ?: false,
            assortmentType = assortmentType
        )
}
