/*
 * Filter for family-member event streams; it reads no state, so one shared object serves every
 * caller.
 */
package app.pharmacy.refill

import pharmacy.model.ConfirmOutcome
import pharmacy.model.FamilyMemberEvent

object TypeBFilter : (FamilyMemberEvent) -> Boolean {
    /**
     * Passes only ConfirmOutcome.Confirmed.
     */
    override fun invoke(p1: FamilyMemberEvent): Boolean = p1 is ConfirmOutcome.Confirmed
}
