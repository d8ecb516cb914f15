/*
 * True when the pair's step is TOGGLE_BIOMETRIC; the second element is never read.
 */
package app.account

import app.account.list.AccountStep

object IsBiometricToggleCheck : (Pair<AccountStep, *>) -> Boolean {
  override fun invoke(p1: Pair<AccountStep, *>): Boolean {
   return p1.first == AccountStep.TOGGLE_BIOMETRIC
  }
}
