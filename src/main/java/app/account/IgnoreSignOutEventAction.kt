/*
 * A no-op action that accepts an account step and ignores it.
 */
package app.account

import app.account.list.AccountStep

object IgnoreSignOutEventAction : Function1<AccountStep, Unit> {
    override fun invoke(p1: AccountStep) {}
}
