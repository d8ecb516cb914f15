/*
 * Builds a Google Pay order request by passing the cart's code to the Google Pay response's
 * request conversion.
 */
package app.productlist

import cart.response.Cart2
import com.allelin.shoppersdrugmart.shop.model.network.GooglePayPlaceOrderRequest
import com.allelin.shoppersdrugmart.shop.model.network.GooglePayResponse
import com.allelin.shoppersdrugmart.shop.model.network.toRequestModel

object GooglePayRequestMapper : Function1<Pair<GooglePayResponse, Cart2>, GooglePayPlaceOrderRequest> {

    override fun invoke(p1: Pair<GooglePayResponse, Cart2>): GooglePayPlaceOrderRequest {
        // first is the Google Pay response and second is the cart.
        return p1.first.toRequestModel(p1.second.code)
    }
}
