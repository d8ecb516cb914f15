/*
 * Accepts an account step and does nothing, returning Unit wherever a step handler is expected.
 */
package app.account

import app.account.list.AccountStep

object UnitIgnoreFunction : (AccountStep) -> Unit {
  override fun invoke(step: AccountStep) = Unit
}
