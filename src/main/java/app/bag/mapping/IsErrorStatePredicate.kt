/*
 * True only when a free-sample state is an EligibleFreeSampleState.Dismiss instance.
 */
package app.bag.mapping

import app.cart2.EligibleFreeSampleState

object IsErrorStatePredicate : (EligibleFreeSampleState) -> Boolean {
    override fun invoke(state: EligibleFreeSampleState): Boolean = state is EligibleFreeSampleState.Dismiss
}
