package app.productlist

import com.allelin.shoppersdrugmart.shop.model.network.GooglePayPlaceOrderRequest

/**
 * Checks if the last name in a GooglePayPlaceOrderRequest's billing address is empty.
 */
object LastNameEmptyCheck : (GooglePayPlaceOrderRequest) -> Boolean {
    /**
     * Exact match with the empty string; a blank value like " " counts as present.
     */
    override fun invoke(it: GooglePayPlaceOrderRequest): Boolean =
        it.paymentWsDTO.billingAddress.lastName == ""
}
