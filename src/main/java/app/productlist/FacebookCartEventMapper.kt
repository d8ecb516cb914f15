/*
 * Turns the cart in a pair's second slot into an AnalyticsAction. The action carries Facebook cart
 * parameters in CAD and the cart's total price converted to Double.
 */
package app.productlist

import app.actions.AnalyticsAction
import app.analytics.EmptyEvent
import app.payment.PaymentAmountData
import cart.response.Cart2

/**
 * creates facebook cart event data out of a cart
 */
object FacebookCartEventMapper : (Pair<Any, Any>) -> AnalyticsAction {
    override fun invoke(p1: Pair<Any, Any>): AnalyticsAction {
        // The pair's first value is never read; the second must be a Cart2 or the cast throws.
        return (p1.second as Cart2).let {

            val facebookData = mapOf(
                    "fb_content_id" to it.code,
                    "fb_content_type" to "cart",
                    "fb_num_items" to it.totalUnitCount ,
                    "fb_payment_info_available" to if (it.payments != null) {
                        1
                    } else {
                        0
                    },
                    "fb_currency" to "CAD"
            )
            AnalyticsAction(EmptyEvent.EMPTY, value = PaymentAmountData(it.totalPrice.value.toDouble(), facebookData))
        }
    }
}
