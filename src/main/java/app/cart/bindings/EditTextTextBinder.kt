/*
 * Writes each incoming string into the card input layout as its text.
 */
package app.cart.bindings

import app.ui.binding.PaymentEditBinding

class EditTextTextBinder(private val binding: PaymentEditBinding) : (String) -> Unit {
    override fun invoke(it: String) = binding.cardLayout.setText(it)
}
