/*
 * True only when a free-sample state is an EligibleFreeSampleState.Load instance.
 */
package app.bag.mapping

import app.cart2.EligibleFreeSampleState

object IsGroupStatePredicate : (EligibleFreeSampleState) -> Boolean {
    override fun invoke(state: EligibleFreeSampleState): Boolean = state is EligibleFreeSampleState.Load
}
