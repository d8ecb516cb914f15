/*
 * Shows the payButton when given true, and sets it to gone when given false.
 */
package app.cart.bindings

import app.interop.setVisibleOrGone
import app.ui.binding.PaymentEditBinding

class PromoInputBinder(private val binding: PaymentEditBinding) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) = binding.payButton.setVisibleOrGone(it)
}
