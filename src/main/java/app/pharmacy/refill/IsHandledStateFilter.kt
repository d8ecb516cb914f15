/*
 * Predicate on FamilyMemberEvent that is true only for VerifyResult.Pending. Every other event
 * type yields false.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.VerifyResult

internal object IsHandledStateFilter : (FamilyMemberEvent) -> Boolean {
    override fun invoke(event: FamilyMemberEvent): Boolean = event is VerifyResult.Pending
}
