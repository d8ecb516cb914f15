/*
 * Checkout steps: a stateless first step and a second step that carries a shipping address.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress

sealed class BeautyCheckoutStep {
    object StepOne : BeautyCheckoutStep()
    data class StepTwo(val address: BeautyShippingAddress) : BeautyCheckoutStep()
}
