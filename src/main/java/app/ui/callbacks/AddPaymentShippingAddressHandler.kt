/*
 * Turns an emitted shipping address into an AddPaymentStepOneToGlobalArgs action and navigates the
 * step-one fragment with it.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentStepOneFragment

internal class AddPaymentShippingAddressHandler(private val fragment: AddPaymentStepOneFragment) :
    Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        // Any other payload type throws ClassCastException before navigating.
        val address = p0 as BeautyShippingAddress
        val action = AddPaymentStepOneToGlobalArgs(address)
        fragment.navigate(action)
    }
}
