/*
 * Predicate that is true only for NetworkOutcome.Accepted events; every other event fails.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.NetworkOutcome

object IsNestedResultFilter : (FamilyMemberEvent) -> Boolean {
    override fun invoke(event: FamilyMemberEvent) =
        event is NetworkOutcome.Accepted
}
