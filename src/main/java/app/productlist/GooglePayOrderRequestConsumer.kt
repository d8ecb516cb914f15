/*
 * Accepts a place-order request and returns Unit without reading the request at all.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.network.GooglePayPlaceOrderRequest

internal data object GooglePayOrderRequestConsumer : Function1<GooglePayPlaceOrderRequest, Unit> {
    override fun invoke(request: GooglePayPlaceOrderRequest): Unit = Unit
}
