/*
 * Clears focus from the card input layout whenever a Unit event arrives.
 */
package app.cart.bindings

import app.ui.binding.PaymentEditBinding

class EditTextFocusClearer(private val binding: PaymentEditBinding) : (Unit) -> Unit {
    override fun invoke(it: Unit) = binding.cardLayout.clearFocus()
}
