/*
 * Keeps only family-member events that are a NetworkOutcome.Success, whatever their payload type.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.NetworkOutcome

object TypeAFilter : (FamilyMemberEvent) -> Boolean {
    override fun invoke(p1: FamilyMemberEvent): Boolean = p1 is NetworkOutcome.Success<*>
}
