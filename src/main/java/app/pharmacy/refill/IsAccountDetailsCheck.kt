/*
 * Predicate that is true only for RefillOutcome.AccountDetails events; every other
 * FamilyMemberEvent gives false.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.RefillOutcome

object IsAccountDetailsCheck : Function1<FamilyMemberEvent, Boolean> {
    override operator fun invoke(p1: FamilyMemberEvent): Boolean {
        return p1 is RefillOutcome.AccountDetails
    }
}
