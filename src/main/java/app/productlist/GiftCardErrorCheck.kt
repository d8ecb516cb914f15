/*
 * Predicate that delegates to the cart error response's gift-card maximum-amount-exceeded check.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse

object GiftCardErrorCheck : Function1<CartErrorResponse,Boolean> {
    override fun invoke(it: CartErrorResponse): Boolean {
        return it.isGiftCardPurchaseMaxAmountExceededError()
    }
}
