/*
 * Accepts an AccountStep and does nothing, discarding the toggle step.
 */
package app.account

import app.account.list.AccountStep

object IgnoreToggleResult
    : Function1<AccountStep, Unit> {

    override fun invoke(it: AccountStep) {
        //ignored
    }

}
