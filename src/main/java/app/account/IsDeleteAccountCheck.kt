/*
 * Returns true only when the given step is DELETE_ACCOUNT.
 */
package app.account

import app.account.list.AccountStep

object IsDeleteAccountCheck : Function1<AccountStep, Boolean> {
    override fun invoke(it: AccountStep) = it == AccountStep.DELETE_ACCOUNT
}
