/*
 * True only when a family member event is a RefillOutcome.Submitted; false for every other event.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.RefillOutcome

internal object ItemTypePredicate : (FamilyMemberEvent) -> Boolean {
    override fun invoke(it: FamilyMemberEvent) = it is RefillOutcome.Submitted
}
