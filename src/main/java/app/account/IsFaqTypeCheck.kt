/*
 * Tells whether an account step is the FAQ step.
 */
package app.account

import app.account.list.AccountStep

object IsFaqTypeCheck : (AccountStep) -> Boolean {
    override fun invoke(it: AccountStep): Boolean {
        return it == AccountStep.FAQ
    }
}
