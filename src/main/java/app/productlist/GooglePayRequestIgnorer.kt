/*
 * Accepts a place-order request and does nothing with it, returning Unit.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.network.GooglePayPlaceOrderRequest

object GooglePayRequestIgnorer : Function1<GooglePayPlaceOrderRequest, Unit> {
    override fun invoke(it: GooglePayPlaceOrderRequest) {
        // no-op
    }
}
