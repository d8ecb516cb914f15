/*
 * Predicate over family member events that accepts only in-store verification results and rejects
 * every other event type.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.VerifyResult

internal object EventTypeFilter : (FamilyMemberEvent) -> Boolean {
    override fun invoke(value: FamilyMemberEvent): Boolean {
        return when (value) {
            is VerifyResult.InStoreVerified -> true
            else -> false
        }
    }
}
