package app.bag.mapping

import app.di5.Option
import cart.response.Cart2

/**
 * Only the arrival of the reloaded cart is passed on.
 */
internal object CartReloadToUnit : (Option<Cart2>) -> Unit {
    override fun invoke(p1: Option<Cart2>) = Unit
}
