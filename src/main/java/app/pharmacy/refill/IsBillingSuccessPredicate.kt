/*
 * True only when the event is a NetworkOutcome.Success, whatever its payload type.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.NetworkOutcome

private object IsBillingSuccessPredicate : Function1<FamilyMemberEvent, Boolean> {
    override fun invoke(p1: FamilyMemberEvent): Boolean = p1 is NetworkOutcome.Success<*>
}
