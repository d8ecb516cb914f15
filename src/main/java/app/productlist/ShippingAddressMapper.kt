/*
 * Makes the second checkout step from a pair's address.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress

object ShippingAddressMapper : Function1<Pair<*, BeautyShippingAddress>, BeautyCheckoutStep> {
    override fun invoke(response: Pair<*, BeautyShippingAddress>): BeautyCheckoutStep {
        // The pair's first element is ignored, and only the shipping address reaches StepTwo.
        val s = response.second
        return BeautyCheckoutStep.StepTwo(s)
    }
}
