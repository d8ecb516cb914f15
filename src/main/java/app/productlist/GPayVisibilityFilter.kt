/*
 * Decides whether the GPay button shows. It shows only when the cart resolves to
 * OnlyGiftCardsWithFees, the visibility flag is true and the payment method option is Option.None.
 * Every other cart content type gives false.
 */
package app.productlist

import cart.response.Cart2
import app.di5.Option

internal class GPayVisibilityFilter(
    private val paymentMode: PaymentController
) : kotlin.jvm.functions.Function1<Triple<Cart2, Boolean, Option<*>>, Boolean> {
    operator override fun invoke(triple: Triple<Cart2, Boolean, Option<*>>): Boolean {
        return when (paymentMode.resolveCartContentType(triple.first)) {
            CartContentType.OnlyGiftCardsWithFees -> {
                val isGPayButtonVisible = triple.second
                val paymentMethod = triple.third
                isGPayButtonVisible && (paymentMethod == Option.None)
            }

            else -> false
        }
    }
}
