/*
 * Copies the order number, guid, cart id, total points and isGooglePayOrder flag from the page
 * request into a Confirmation event, in that order.
 */
package app.productlist

import support.PageRequest

object GooglePayOrderMapper : (PageRequest) -> BeautyCheckoutEvent.Confirmation {
    override fun invoke(m: PageRequest): BeautyCheckoutEvent.Confirmation {
        return BeautyCheckoutEvent.Confirmation(
            m.orderNumber,
            m.orderGuid,
            m.cart.orThrow.id,
            m.totalOptimumPoints,
            m.isGooglePayOrder
        )
    }
}
