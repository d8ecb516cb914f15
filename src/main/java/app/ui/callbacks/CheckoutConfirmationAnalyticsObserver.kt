/*
 * Turns a confirmed order into two analytics dispatches: an e-commerce purchase state built from a
 * flat key-value map plus a PaymentAmount, then a Purchase track event whose payload lists each
 * ordered product with slugified names, badge fields and price fields. The input pair carries the
 * order details response as its first value and a cart identifier string as its second, which
 * fills both cart_id and parent_cart_id. Both payloads read the same response object. Missing
 * optional values become empty strings or 0.0 in the purchase map, while the track event map
 * mostly leaves them null.
 */
package app.ui.callbacks

import analytics.PurchaseOrderConfirmation
import app.actions.EcommercePurchaseAction
import app.actions.TrackEventAction
import app.analytics.BeautyBadgeNameMapper
import app.analytics.OrderConfirmationPage
import app.analytics.PurchaseEvent
import app.beauty.AccountDetailsResponse
import app.eventaction.EventAction
import app.eventcategory.EventCategory
import app.interop.endsWithGroupSuffix
import app.interop.endsWithSuffixS
import app.payment.PaymentAmount
import app.text.Slugifier
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutConfirmationFragment
import java.math.BigDecimal
import java.util.Currency

class CheckoutConfirmationAnalyticsObserver(
        private val fragment: CheckoutConfirmationFragment
) : (Pair<AccountDetailsResponse, String>) -> Unit {
    /**
     * Nothing is kept between calls, so each invocation builds and dispatches both payloads again
     * from the pair it receives.
     */
    override fun invoke(
            result: Pair<AccountDetailsResponse, String>
    ) {
        val orderHistoryDetails = result.first
        // Money amounts become Double except order_discount and the redeemed-points dollar value,
        // which use toPlainString so they stay decimal strings without exponent notation (a
        // BigDecimal of 1E+1 is sent as 10). Currency is the fixed literal CAD here, whatever
        // totalPrice.currencyIso holds.
        val purchaseDataMap =
                mapOf<String, Any?>(
                        Pair(
                                "items",
                                orderHistoryDetails.entries?.map {
                                    // One map is built per order entry, and a null entries list
                                    // still yields the items key with an empty list. Quantity is
                                    // widened to Long, and pwp_item is the string true or false
                                    // depending on whether pwpThresholdPrice is set, not a
                                    // Boolean.
                                    mapOf<String, Any?>(
                                            Pair(
                                                    "item_id",
                                                    it.product.code
                                            ),
                                            Pair(
                                                    "item_name",
                                                    it.product.name
                                            ),
                                            Pair(
                                                    "item_brand",
                                                    it.product.brandName
                                            ),
                                            Pair(
                                                    "price",
                                                    it.basePrice.value.toDouble()
                                            ),
                                            Pair(
                                                    "currency",
                                                    "CAD"
                                            ),
                                            Pair(
                                                    "quantity",
                                                    it.quantity.toLong()
                                            ),
                                            Pair(
                                                    "pwp_item",
                                                    (it.product.pwpThresholdPrice != null).toString()
                                            )
                                    )
                                } ?: ArrayList<Map<String, Any?>>()
                        ),
                        Pair(
                                "transaction_id",
                                orderHistoryDetails.code
                        ),
                        Pair(
                                "affiliation",
                                "Shoppers Drug Mart - App"
                        ),
                        Pair(
                                "value",
                                orderHistoryDetails.totalPrice.value.toDouble()
                        ),
                        Pair(
                                "tax",
                                orderHistoryDetails.totalTax.value.toDouble()
                        ),
                        Pair(
                                "shipping",
                                orderHistoryDetails.deliveryCost?.value?.toDouble() ?: 0.0
                        ),
                        Pair(
                                "currency",
                                "CAD"
                        ),
                        Pair(
                                "coupon",
                                orderHistoryDetails.promoCode ?: ""
                        ),
                        Pair(
                                "shipping_method",
                                orderHistoryDetails.deliveryMode?.name ?: ""
                        ),
                        Pair(
                                "payment_method",
                                orderHistoryDetails.paymentInfo?.cardType?.name ?: ""
                        ),
                        Pair(
                                "order_discount",
                                orderHistoryDetails.totalDiscounts.value.toPlainString()
                        ),
                        Pair(
                                "pc_optimum_points_redeemed",
                                orderHistoryDetails.optimumRedeemValue?.optimumPoints ?: ""
                        ),
                        Pair(
                                "pc_optimum_points_redeemed_dollars",
                                orderHistoryDetails.optimumRedeemValue?.redeemValue?.toPlainString() ?: ""
                        ),
                        Pair(
                                "pc_optimum_points_earned",
                                orderHistoryDetails.totalOptimumPoints ?: ""
                        ),
                        Pair(
                                "lifetime_count_of_orders",
                                orderHistoryDetails.lifetimeCountOfOrders?.toString() ?: ""
                        )
                )
        // Unlike the map above, PaymentAmount takes its currency from the response's ISO code.
        // Currency.getInstance throws IllegalArgumentException for an unknown code, and because
        // this runs before either dispatch, neither payload would be sent.
        val paymentAmountValues =
                PaymentAmount(
                        orderHistoryDetails.totalPrice.value,
                        Currency.getInstance(
                                orderHistoryDetails.totalPrice.currencyIso
                        )
                )
        // Sent through dispatchState rather than dispatchAction, and always before the track event
        // below.
        fragment.analytics.dispatchState(
                EcommercePurchaseAction(
                        OrderConfirmationPage.INSTANCE,
                        PurchaseOrderConfirmation(
                                purchaseDataMap
                        ),
                        paymentAmountValues
                )
        )

        // The same object as orderHistoryDetails under a second name, used for the track event
        // payload.
        val accountDetailsResponse = result.first
        // linkedMapOf keeps keys in insertion order and is mutable, so voucher_code can be
        // appended after construction. Totals here are Float, not the Doubles used in the purchase
        // map.
        fragment.analytics.dispatchAction(
                TrackEventAction(
                        EventCategory.Purchase,
                        EventAction.Purchase,
                        PurchaseEvent(
                                linkedMapOf<String, Any?>(
                                        "order_number" to
                                                accountDetailsResponse
                                                        .code,
                                        "payment_method" to
                                                accountDetailsResponse
                                                        .paymentInfo
                                                        ?.cardType
                                                        ?.name,
                                        "shipping_method" to
                                                accountDetailsResponse
                                                        .deliveryMode
                                                        ?.name,
                                        "order_list" to
                                                (accountDetailsResponse
                                                        .entries
                                                        ?.map {
                                                            // For each product the brand and name are slugified,
                                                            // quantity is passed through unchanged,
                                                            // product_is_sponsored is always false and the
                                                            // article number is empty. Badge and price keys are
                                                            // added below only when their source data exists.
                                                            linkedMapOf<String, Any?>(
                                                                    "product_brand" to
                                                                            Slugifier
                                                                                    .slugify(
                                                                                            it.product.brandName
                                                                                    ),
                                                                    "product_upc" to
                                                                            it.product.code,
                                                                    "product_name" to
                                                                            Slugifier
                                                                                    .slugify(
                                                                                            it.product.name
                                                                                    ),
                                                                    "product_quantity" to
                                                                            it.quantity,
                                                                    "product_is_sponsored" to
                                                                            false,
                                                                    "product_article_number" to "",
                                                            )
                                                                    .also { productDataMap ->
                                                                        it.product.multiBadges
                                                                                ?.let {
                                                                                    // When multiBadges is non-null, product_text_badge
                                                                                    // is every badge mapped through
                                                                                    // BeautyBadgeNameMapper and joined with commas, and
                                                                                    // an empty badge list gives an empty string.
                                                                                    badges ->
                                                                                    productDataMap[
                                                                                            "product_text_badge"] =
                                                                                            badges
                                                                                                    .joinToString(
                                                                                                            ",",
                                                                                                            transform =
                                                                                                                    BeautyBadgeNameMapper
                                                                                                    )
                                                                                    // A deal badge is added only when the first badge's
                                                                                    // uid is pm3, using that badge's slugified name;
                                                                                    // later badges are never checked for it.
                                                                                    if (badges.isNotEmpty() &&
                                                                                                    badges.first()
                                                                                                            .uid ==
                                                                                                            "pm3"
                                                                                    ) {
                                                                                        // The deal badge value is taken from the first
                                                                                        // badge's name, the same badge whose uid was
                                                                                        // checked.
                                                                                        productDataMap[
                                                                                                "product_deal_badge"] =
                                                                                                Slugifier
                                                                                                        .slugify(
                                                                                                                badges.first()
                                                                                                                        .name
                                                                                                        )
                                                                                    }
                                                                                }
                                                                        // The loyalty badge is the slug of the points count
                                                                        // followed by bonus points; for example, 50 points
                                                                        // slugifies the text "50 bonus points". A zero or
                                                                        // negative count adds no key.
                                                                        if (it.product.bonusOptimumPoints >
                                                                                        0
                                                                        ) {
                                                                            productDataMap[
                                                                                    "product_loyalty_badge"] =
                                                                                    Slugifier
                                                                                            .slugify(
                                                                                                    "${it.product.bonusOptimumPoints} bonus points"
                                                                                            )
                                                                        }

                                                                        // Only the selected value of the first base option
                                                                        // is used. With no base options or no selection, no
                                                                        // price keys are written for that product.
                                                                        val variantOption =
                                                                                it.product.baseOptions.firstOrNull()
                                                                                        ?.selected

                                                                        if (variantOption != null) {
                                                                            // The price is 0.0 when the entry passes either
                                                                            // interop suffix check. Otherwise it is the selected
                                                                            // variant's price as a Double, or null when
                                                                            // priceData or its value is missing.
                                                                            val productPrice =
                                                                                    if (!it.endsWithSuffixS() &&
                                                                                                    !it.endsWithGroupSuffix()
                                                                                    )
                                                                                            variantOption.priceData
                                                                                                    ?.value
                                                                                                    ?.toDouble()
                                                                                    else
                                                                                            0.0

                                                                            productDataMap[
                                                                                    "product_price"] =
                                                                                    productPrice

                                                                            // The was-price uses the same condition and the same
                                                                            // source as the price above, so the two start out
                                                                            // equal.
                                                                            val productWasPrice =
                                                                                    if (!it.endsWithSuffixS() &&
                                                                                                    !it.endsWithGroupSuffix()
                                                                                    )
                                                                                            variantOption.priceData
                                                                                                    ?.value
                                                                                                    ?.toDouble()
                                                                                    else
                                                                                            0.0

                                                                            productDataMap[
                                                                                    "product_was_price"] =
                                                                                    productWasPrice

                                                                            // A special price that is present and non-zero
                                                                            // overwrites product_price and leaves
                                                                            // product_was_price at the regular value; for
                                                                            // example, a regular price of 20 with a special
                                                                            // price of 15.5 gives a price of 15.5 and a
                                                                            // was-price of 20.0. This overwrite happens even
                                                                            // when the suffix check set the price to 0.0.
                                                                            val specialPriceValue =
                                                                                    variantOption.specialPrice
                                                                                            ?.value
                                                                            // compareTo is used so that a scaled zero such as
                                                                            // 0.00 counts as zero; BigDecimal.equals would treat
                                                                            // 0.00 and ZERO as different.
                                                                            if (specialPriceValue != null &&
                                                                                            specialPriceValue
                                                                                                    .compareTo(
                                                                                                            BigDecimal.ZERO
                                                                                                    ) !=
                                                                                            0
                                                                            ) {
                                                                                productDataMap[
                                                                                        "product_price"] =
                                                                                        specialPriceValue
                                                                                                .toDouble()
                                                                            }
                                                                        }
                                                                    }
                                                        } ?: ArrayList<Map<String, Any?>>()),
                                        "subtotal" to
                                                accountDetailsResponse.subTotal.value.toFloat(),
                                        "taxes" to
                                                accountDetailsResponse.totalTax.value.toFloat(),
                                        "total" to
                                                accountDetailsResponse.totalPrice.value.toFloat(),
                                        "cart_id" to
                                                result.second,
                                        "parent_cart_id" to
                                                result.second,
                                ).let { eventMap ->
                                    // The voucher code is only sent when one is present
                                    val voucherCode = accountDetailsResponse.promoCode
                                    // An empty code is skipped as well as null, whereas the
                                    // purchase map above sends an empty string when the code is
                                    // missing.
                                    if (voucherCode !=
                                                    null &&
                                                    voucherCode
                                                            .isNotEmpty()
                                    ) {
                                        eventMap[
                                                "voucher_code"] =
                                                voucherCode
                                    }
                                    // let returns the map itself, so it becomes the PurchaseEvent
                                    // payload.
                                    eventMap
                                }
                        )
                )
        )
    }
}
