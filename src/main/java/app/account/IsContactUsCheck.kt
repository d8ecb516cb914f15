/*
 * True only for the CONTACT_US account step and false for every other step.
 */
package app.account

import app.account.list.AccountStep

object IsContactUsCheck : (AccountStep) -> Boolean {
  override fun invoke(p1: AccountStep): Boolean {
    return p1 == AccountStep.CONTACT_US
  }
}
