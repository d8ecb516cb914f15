/*
 * Tells whether a cart error response reports that the gift card purchase maximum quantity was
 * exceeded.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse

object GiftCardMaxQuantityPredicate : Function1<CartErrorResponse, Boolean> {
    override fun invoke(it: CartErrorResponse) = it.isGiftCardPurchaseMaxQuantityExceededError()
}
