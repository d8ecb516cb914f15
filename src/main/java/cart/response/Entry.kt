/*
 * Wraps a cart entry's gift card details, which may be null.
 */
package cart.response

import com.allelin.shoppersdrugmart.cart.model.GiftCardDetails

data class Entry(
    val giftCardDetails: GiftCardDetails?,
)
