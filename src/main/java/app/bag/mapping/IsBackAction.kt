/*
 * Predicate matching only FreeSampleAction.Back; every other action gives false.
 */
package app.bag.mapping

import app.cart2.FreeSampleAction

internal object IsBackAction : (FreeSampleAction) -> Boolean {
    override fun invoke(p1: FreeSampleAction): Boolean = p1 is FreeSampleAction.Back
}
