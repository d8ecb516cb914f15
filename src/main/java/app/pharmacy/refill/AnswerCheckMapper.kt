/*
 * Looks up a customer through the step-one view model's repository, keyed by the status's userId.
 */
package app.pharmacy.refill

import pharmacy.model.DRxUserStatus

class AnswerCheckMapper(private val answerStore: RequestRefillStepOneViewModel) : (DRxUserStatus) -> Any {
    override fun invoke(p1: DRxUserStatus): Any = answerStore.repository.getCustomer(p1.userId)
}
