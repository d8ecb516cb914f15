/*
 * Predicate that passes only VerifyResult.Skipped events and rejects every other family-member
 * event.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.VerifyResult

object IsErrorStateFilter : (FamilyMemberEvent) -> Boolean {
    override fun invoke(index: FamilyMemberEvent) =
        index is VerifyResult.Skipped
}
