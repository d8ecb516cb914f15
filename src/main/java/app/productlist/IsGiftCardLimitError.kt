/*
 * Predicate that delegates to the cart error response's daily gift card amount check.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse

object IsGiftCardLimitError : (CartErrorResponse) -> Boolean {
    override fun invoke(result: CartErrorResponse): Boolean = result.isGiftCardPurchaseMaxDailyAmountExceededError()
}
