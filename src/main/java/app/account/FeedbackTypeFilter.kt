/*
 * Predicate that passes only the AccountStep.FEEDBACK step and rejects every other step.
 */
package app.account

import app.account.list.AccountStep

object FeedbackTypeFilter : (AccountStep) -> Boolean {
    override fun invoke(step: AccountStep): Boolean {
        return step == AccountStep.FEEDBACK
    }
}
