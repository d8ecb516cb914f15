/*
 * True only when the account step is AccountStep.PC_ID.
 */
package app.account

import app.account.list.AccountStep

object IsPcIdPredicate : (AccountStep) -> Boolean {
	override fun invoke(it: AccountStep): Boolean = it == AccountStep.PC_ID
}
