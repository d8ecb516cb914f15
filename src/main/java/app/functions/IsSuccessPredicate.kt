/*
 * True only when the outcome is a BiometricSuccess, and false for every other outcome.
 */
package app.functions

import account.menu.BiometricOutcome
import account.menu.BiometricSuccess

object IsSuccessPredicate : Function1<BiometricOutcome, Boolean> {
    override fun invoke(it: BiometricOutcome): Boolean {
        return it is BiometricSuccess
    }
}
