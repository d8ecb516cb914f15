package app.cart.bindings

import androidx.appcompat.app.j0_2
import app.ui.binding.PaymentEditBinding

class PromoInputBinder(private val binding: PaymentEditBinding) : (Boolean) -> Unit {
    /**
     * The Boolean and the pay button view are passed on unchanged.
     */
    override fun invoke(it: Boolean) = j0_2.q(it, "it", binding.payButton)
}
