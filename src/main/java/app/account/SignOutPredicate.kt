/*
 * True only when the account step is the sign-out step.
 */
package app.account

import app.account.list.AccountStep

object SignOutPredicate : Function1<AccountStep, Boolean> {
    override fun invoke(p1: AccountStep): Boolean {
        return p1 == AccountStep.SIGN_OUT
    }
}
