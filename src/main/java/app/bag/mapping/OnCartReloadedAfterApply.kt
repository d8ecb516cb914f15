package app.bag.mapping

import app.di5.Option
import cart.response.Cart2
import app.mapping.toOptional

/**
 * The applied code becomes the one that the reloaded cart holds, which turns the button into removal.
 */
internal class OnCartReloadedAfterApply(private val owner: PromoCodeViewModel) : (Option<Cart2>) -> Unit {
    override fun invoke(p1: Option<Cart2>) {
        val cart = p1.toNullable() ?: return
        owner.inputs.promoCodeSubject.accept(cart.appliedVouchers?.firstOrNull()?.voucherCode.toOptional())
    }
}
