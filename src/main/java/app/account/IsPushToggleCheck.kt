/*
 * Tests whether a pair's first element is the TOGGLE_PUSH_NOTIFICATION step; a first element of
 * another type fails the cast.
 */
package app.account

import app.account.list.AccountStep

object IsPushToggleCheck : Function1<Pair<*, *>, Boolean> {
    override fun invoke(pair: Pair<*, *>): Boolean {
        return (pair.first as AccountStep) == AccountStep.TOGGLE_PUSH_NOTIFICATION
    }
}
