package app.bag.mapping

import cart.response.CartResult
import com.allelin.shoppersdrugmart.cart.model.CartEntry

/**
 * Keeps the cart entries that have no gift card recipient name.
 */
object GiftCardEntryFilter : Function1<CartResult, List<CartEntry>> {
    override fun invoke(cartResult: CartResult): List<CartEntry> {
        // The input must be a Success, or the cast throws. Null entries give an empty list, and an
        // empty recipient name counts as none.
        return (cartResult as CartResult.Success).let { cartResponse ->
            cartResponse.cart.entries.orEmpty().filter { it.giftCardDetails?.recipientName.isNullOrEmpty() }
        }
    }
}
