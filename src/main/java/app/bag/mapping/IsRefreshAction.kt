/*
 * Predicate that is true only for the Refresh case of a free-sample action.
 */
package app.bag.mapping

import app.cart2.FreeSampleAction

object IsRefreshAction : Function1<FreeSampleAction, Boolean> {
    override fun invoke(value: FreeSampleAction): Boolean {
        return value is FreeSampleAction.Refresh
    }
}
