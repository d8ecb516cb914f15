/*
 * Maps any AccountStep to Unit, discarding which step it was.
 */
package app.account

import app.account.list.AccountStep

object UnitResultMapper3 : Function1<AccountStep, Unit> {
    override fun invoke(step: AccountStep): Unit = Unit
}
