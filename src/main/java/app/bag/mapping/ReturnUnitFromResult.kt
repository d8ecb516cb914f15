/*
 * Accepts a free-sample action and discards it, returning Unit.
 */
package app.bag.mapping

import app.cart2.FreeSampleAction

object ReturnUnitFromResult : (FreeSampleAction) -> Unit {
    override fun invoke(action: FreeSampleAction) {
        // ignore result
    }
}
