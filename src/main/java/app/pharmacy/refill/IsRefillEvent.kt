/*
 * Classifies family member events by their runtime type.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.NetworkOutcome

object IsRefillEvent : Function1<FamilyMemberEvent, Boolean> {
    override fun invoke(event: FamilyMemberEvent): Boolean {
        // Only NetworkOutcome.Error instances give true; every other event gives false.
        return when (event) {
            is NetworkOutcome.Error -> true
            else -> false
        }
    }
}
