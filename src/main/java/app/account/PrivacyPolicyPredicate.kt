/*
 * Returns true only for the PRIVACY_POLICY step and false for every other account step.
 */
package app.account

import app.account.list.AccountStep
import kotlin.jvm.internal.Lambda

object PrivacyPolicyPredicate : Lambda<Boolean>(1), (AccountStep) -> Boolean {
    override fun invoke(it: AccountStep) =
        it == AccountStep.PRIVACY_POLICY
}
