/*
 * Returns true only for FreeSampleAction.Close; every other action gives false.
 */
package app.bag.mapping

import app.cart2.FreeSampleAction

object IsScreenEventFunction: Function1<FreeSampleAction, Boolean> {
    override fun invoke(p1: FreeSampleAction): Boolean {
        return p1 is FreeSampleAction.Close
    }
}
