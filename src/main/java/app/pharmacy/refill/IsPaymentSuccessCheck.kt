/*
 * Keeps family-member events that are a RefillOutcome.Success; every other event gives false.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.RefillOutcome

private object IsPaymentSuccessCheck: Function1<FamilyMemberEvent, Boolean> {
    override fun invoke(p1: FamilyMemberEvent): Boolean = p1 is RefillOutcome.Success
}
