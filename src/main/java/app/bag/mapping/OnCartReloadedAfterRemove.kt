package app.bag.mapping

import app.di5.Option
import cart.response.Cart2
import app.mapping.toOptional

/**
 * After a removal the applied code is the one the reloaded cart still holds, if any.
 */
internal class OnCartReloadedAfterRemove(private val owner: PromoCodeViewModel) : (Option<Cart2>) -> Unit {
    override fun invoke(p1: Option<Cart2>) {
        val cart = p1.toNullable() ?: return
        owner.inputs.promoCodeSubject.accept(cart.appliedVouchers?.firstOrNull()?.voucherCode.toOptional())
    }
}
