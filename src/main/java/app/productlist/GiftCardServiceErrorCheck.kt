/*
 * Reports whether the cart error response is a gift card purchase service error.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse

object GiftCardServiceErrorCheck : (CartErrorResponse) -> Boolean {
    override fun invoke(p1: CartErrorResponse): Boolean = p1.isGiftCardPurchaseServiceError()
}
