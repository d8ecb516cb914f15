/*
 * Computes a boolean from a nested pair and a CDP flag: a Cart2 value is judged by
 * checkoutCvvDisabled and its payment card, a String by its length, and anything else gives false.
 */
package app.productlist

import cart.response.Cart2
import cart.response.findPaymentCard

object CdpEligibilityCheck :
    (Pair<Pair<Any, Boolean>, Boolean>, Boolean) -> Boolean {

    override fun invoke(pair: Pair<Pair<Any, Boolean>, Boolean>, isCdpEligible: Boolean): Boolean {
        val (cartAnonymousPair, anonymous) = pair
        val (any, checkoutCvvDisabled) = cartAnonymousPair

        return when (any) {
            is Cart2 ->
                if (isCdpEligible) {
                    // Net effect: true only when checkoutCvvDisabled holds and a payment card is
                    // found whose isPcfMastercard is true; with no card the inner test is true, so
                    // the result is false.
                    checkoutCvvDisabled &&
                        !any.findPaymentCard().let {
                            it == null && anonymous || it?.isPcfMastercard?.not() ?: true
                        }
                } else {
                    // Needs checkoutCvvDisabled plus either a found card or a non-anonymous user.
                    checkoutCvvDisabled && (any.findPaymentCard() != null || !anonymous)
                }

            is String -> any.length in 3..4

            else -> false
        }
    }
}
