/*
 * Ignores the given free-sample state and returns Unit for every input.
 */
package app.bag.mapping

import app.cart2.EligibleFreeSampleState

object ToUnitMapper : (EligibleFreeSampleState) -> Unit {
    override fun invoke(state: EligibleFreeSampleState) {
    }
}
