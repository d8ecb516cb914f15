/*
 * Sets the payButton label to the add-promo string on each Unit event, reading the string through
 * the fragment's context.
 */
package app.cart.bindings

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.cart.ui.PromoCodeFragment
import app.ui.binding.PaymentEditBinding

class PromoAddButtonLabel(private val binding: PaymentEditBinding, private val fragment: PromoCodeFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) = binding.payButton.setText(fragment.requireContext().getString(R.string.cart_promo_add_btn))
}
