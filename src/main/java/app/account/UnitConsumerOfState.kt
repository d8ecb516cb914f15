/*
 * Discards the given account step and returns Unit without side effects.
 */
package app.account

import app.account.list.AccountStep

object UnitConsumerOfState : Function1<AccountStep, Unit> {
    override fun invoke(state: AccountStep) {
    }
}
