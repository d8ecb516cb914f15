/*
 * Predicate that is true only for the EMPLOYEE_DISCOUNT account step.
 */
package app.account

import app.account.list.AccountStep

private object IsEmployeeDiscountPredicate : (AccountStep) -> Boolean {
    override fun invoke(step: AccountStep): Boolean {
        return step == AccountStep.EMPLOYEE_DISCOUNT
    }

}
