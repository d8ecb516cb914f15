/*
 * Decides whether Google Pay is offered. It returns true only when the order is loaded, Google Pay
 * is supported, CartUtils allows it for the cart, an amount is still due after gift-card
 * redemption, and the outer flag is false.
 */
package app.productlist

import app.cart.CartResponse
import cart.response.CartUtils
import app.mapping.orFalse

object GooglePayEnabledPredicate : (Pair<Pair<Triple<CartResponse, Boolean, Boolean>, Boolean>, Boolean>) -> Boolean {

    override fun invoke(h: Pair<Pair<Triple<CartResponse, Boolean, Boolean>, Boolean>, Boolean>): Boolean {
        val (cart, isGooglePaySupported, orderLoaded) = h.first.first
        val isAmountDueAfterGiftCardRedeem = h.first.second
        return if (orderLoaded) {
            if (isGooglePaySupported && CartUtils.canPayWithGooglePay(cart).orFalse()) {
                isAmountDueAfterGiftCardRedeem && !h.second
            } else {
                false
            }
        } else {
            false
        }
    }
}
