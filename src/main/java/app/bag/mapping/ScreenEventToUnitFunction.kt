/*
 * Maps any FreeSampleAction to Unit and discards the action itself.
 */
package app.bag.mapping

import app.cart2.FreeSampleAction

object ScreenEventToUnitFunction: Function1<FreeSampleAction, Unit> {
    override fun invoke(p1: FreeSampleAction) = Unit
}
