/*
 * Ignores the given account step and returns Unit; a no-op callback.
 */
package app.account

import app.account.list.AccountStep

object UnitConsumerOfAction : Function1<AccountStep, Unit> {
    override fun invoke(action: AccountStep) {
    }
}
