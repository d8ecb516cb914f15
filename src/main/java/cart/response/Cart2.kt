/*
 * Models one cart as the server returns it: product and gift-card entries, applied vouchers,
 * prices, taxes, delivery, Optimum points, samples, payments and errors. As a data class it still
 * gets equals, hashCode and copy from all constructor properties; only toString is replaced, so
 * log output names it Cart. The CartUtils helpers read its payments to find the card payment and
 * the gift-card ids.
 */
package cart.response

import app.beauty.BeautyServerError
import com.allelin.shoppersdrugmart.cart.model.CartEntry
import com.allelin.shoppersdrugmart.cart.model.Price
import java.math.BigDecimal

/**
 * Point totals are kept as strings while money uses Price or BigDecimal. Many lists and objects
 * are nullable, so readers such as findPaymentCard reach into payments with safe calls.
 */
data class Cart2(
    val appliedVouchers: List<CartDiscount>?,
    val baseOptimumPoints: String,
    val bonusOptimumPoints: String,
    val code: String,
    val colleagueDiscountApplied: Boolean,
    val outOfStockProducts: List<OutOfStockProduct>?,
    val entries: List<CartEntry>?,
    val gift: Boolean,
    val giftWrapCost: BigDecimal?,
    val guid: String,
    val pcInsiderFreeShipping: Boolean,
    val store: String,
    val subTotal: Price,
    val totalOptimumPoints: String,
    val totalPrice: Price,
    val taxes: List<Tax>?,
    val totalDiscounts: Price,
    val deliveryCost: Price?,
    val deliveryMode: DeliveryMode?,
    val emptyCart: Boolean,
    val maximumNumberOfSamples: Int,
    val numberOfSamplesSelected: Int,
    val showSamples: Boolean,
    val totalUnitCount: Int,
    val optimumAccountInfo: OptimumAccountInfo?,
    val optimumRedeemValue: OptimumRedeemValue?,
    val giftCardEntries: List<CartEntry>?,
    val totalActivationFee: Price?,
    val payments: PaymentList?,
    val totalDGCAmountApplied: TotalDGCAmountApplied?,
    val errors: List<BeautyServerError>?,
    val amountDue: BigDecimal?,
    val hasRecyclingFee: Boolean,
    val assortmentType: String?,
) {
    /**
     * Prints every property in declaration order under the label Cart instead of the class name.
     * Nested vouchers print through CartDiscount's own toString, so they appear as
     * AppliedVoucher(...).
     */
    override fun toString(): String =
        "Cart(appliedVouchers=$appliedVouchers, baseOptimumPoints=$baseOptimumPoints, " +
            "bonusOptimumPoints=$bonusOptimumPoints, code=$code, colleagueDiscountApplied=$colleagueDiscountApplied, " +
            "outOfStockProducts=$outOfStockProducts, entries=$entries, gift=$gift, giftWrapCost=$giftWrapCost, " +
            "guid=$guid, pcInsiderFreeShipping=$pcInsiderFreeShipping, store=$store, subTotal=$subTotal, " +
            "totalOptimumPoints=$totalOptimumPoints, totalPrice=$totalPrice, taxes=$taxes, " +
            "totalDiscounts=$totalDiscounts, deliveryCost=$deliveryCost, deliveryMode=$deliveryMode, " +
            "emptyCart=$emptyCart, maximumNumberOfSamples=$maximumNumberOfSamples, " +
            "numberOfSamplesSelected=$numberOfSamplesSelected, showSamples=$showSamples, " +
            "totalUnitCount=$totalUnitCount, optimumAccountInfo=$optimumAccountInfo, " +
            "optimumRedeemValue=$optimumRedeemValue, giftCardEntries=$giftCardEntries, " +
            "totalActivationFee=$totalActivationFee, payments=$payments, " +
            "totalDGCAmountApplied=$totalDGCAmountApplied, errors=$errors, amountDue=$amountDue, " +
            "hasRecyclingFee=$hasRecyclingFee, assortmentType=$assortmentType)"
}
