/*
 * Accepts an account step and does nothing with it.
 */
package app.account

import app.account.list.AccountStep

object IgnoreEventHandler : (AccountStep) -> Unit {
    override fun invoke(it: AccountStep) {
    }
}
