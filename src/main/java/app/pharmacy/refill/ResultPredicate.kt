/*
 * Tells whether a family member event is a successful network outcome, whatever its payload type.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.NetworkOutcome

object ResultPredicate : (FamilyMemberEvent) -> Boolean {
    override fun invoke(p1: FamilyMemberEvent): Boolean =
        p1 is NetworkOutcome.Success<*>
}
