/*
 * Accepts a Google Pay order request only when its billing country name is not OTHER_COUNTRY and
 * its billing last name is non-empty.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.network.GooglePayPlaceOrderRequest

internal object GooglePayRequestValidator : (GooglePayPlaceOrderRequest) -> Boolean {
  override fun invoke(it: GooglePayPlaceOrderRequest): Boolean {
    val address = it.paymentWsDTO.billingAddress
    return address.country.name != "OTHER_COUNTRY" && address.lastName != ""
  }
}
