/*
 * Predicate matching only FreeSampleAction.ProductClicked; every other action gives false.
 */
package app.bag.mapping

import app.cart2.FreeSampleAction

internal object IsCardState : (FreeSampleAction) -> Boolean {
    override fun invoke(p1: FreeSampleAction): Boolean = p1 is FreeSampleAction.ProductClicked
}
