/*
 * True when the order request's billing address country name is exactly OTHER_COUNTRY.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.network.GooglePayPlaceOrderRequest

object IsOtherCountryCheck : (GooglePayPlaceOrderRequest) -> Boolean {
    override fun invoke(request: GooglePayPlaceOrderRequest): Boolean =
        request.paymentWsDTO.billingAddress.country.name == "OTHER_COUNTRY"
}
