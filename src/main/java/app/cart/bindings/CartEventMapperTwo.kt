/*
 * Maps any Unit event to FreeSampleAction.Load, ignoring its input.
 */
package app.cart.bindings

import app.cart2.FreeSampleAction

object CartEventMapperTwo : (Unit) -> FreeSampleAction {
    override fun invoke(it: Unit) = FreeSampleAction.Load
}
