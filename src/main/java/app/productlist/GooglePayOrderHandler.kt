/*
 * Unpacks a pair of a Google Pay order request and a fingerprint flag, passes both to the
 * controller's analytics object, and returns its place-order Single unchanged.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.network.GooglePayPlaceOrderRequest
import io.reactivex.Single

class GooglePayOrderHandler(
    private val viewModel: PaymentController,
) : (Pair<GooglePayPlaceOrderRequest, Boolean>) -> Single<PlaceOrderResponse> {

    override fun invoke(input: Pair<GooglePayPlaceOrderRequest, Boolean>):
            Single<PlaceOrderResponse> {
        val (googlePayOrderRequest, isFingerPrintEnabled) = input
        return viewModel.analytics.placeGooglePayOrder(googlePayOrderRequest, isFingerPrintEnabled)
    }

}
