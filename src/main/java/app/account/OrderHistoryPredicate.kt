/*
 * True only when the account step is the order-history step.
 */
package app.account

import app.account.list.AccountStep

object OrderHistoryPredicate : Function1<AccountStep, Boolean> {
    override fun invoke(p1: AccountStep): Boolean {
        return p1 == AccountStep.ORDER_HISTORY
    }
}
