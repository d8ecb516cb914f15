/*
 * Maps every AccountStep to Unit, dropping which step it was.
 */
package app.account

import app.account.list.AccountStep

object AccountStepUnitMapper : Function1<AccountStep, Unit> {
    override fun invoke(it: AccountStep) = Unit
}
