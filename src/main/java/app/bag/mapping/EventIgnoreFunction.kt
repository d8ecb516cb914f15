/*
 * Ignores any FreeSampleAction and returns Unit, doing nothing with it.
 */
package app.bag.mapping

import app.cart2.FreeSampleAction

internal object EventIgnoreFunction: Function1<FreeSampleAction, Unit> {
    override fun invoke(p1: FreeSampleAction): Unit {
        // no-op
    }
}
