/*
 * Predicate that is true only for ConfirmOutcome.Feature events; every other FamilyMemberEvent
 * gives false.
 */
package app.pharmacy.refill

import pharmacy.model.ConfirmOutcome
import pharmacy.model.FamilyMemberEvent

object IsFeatureResultCheck : Function1<FamilyMemberEvent, Boolean> {
    override operator fun invoke(p1: FamilyMemberEvent): Boolean {
        return p1 is ConfirmOutcome.Feature
    }
}
