/*
 * Enables or disables the payment edit card layout to match the Boolean it is given.
 */
package app.cart.bindings

import app.ui.binding.PaymentEditBinding

class LayoutEnabledSetter(val binding: PaymentEditBinding) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {

        binding.cardLayout.isEnabled = p1

    }
}
