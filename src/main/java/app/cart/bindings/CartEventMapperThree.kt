/*
 * Maps any Unit event to FreeSampleAction.Close, ignoring its input.
 */
package app.cart.bindings

import app.cart2.FreeSampleAction

object CartEventMapperThree : (Unit) -> FreeSampleAction {
    override fun invoke(it: Unit) = FreeSampleAction.Close
}
