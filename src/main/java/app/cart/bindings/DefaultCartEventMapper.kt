/*
 * Maps any Unit event to FreeSampleAction.Dismiss, ignoring its input.
 */
package app.cart.bindings

import app.cart2.FreeSampleAction

object DefaultCartEventMapper : (Unit) -> FreeSampleAction {
    override fun invoke(it: Unit) = FreeSampleAction.Dismiss
}
