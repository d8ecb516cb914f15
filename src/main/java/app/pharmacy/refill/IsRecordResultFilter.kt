/*
 * Predicate that is true only for family-member events of type VerifyResult.Rejected.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.VerifyResult

object IsRecordResultFilter : (FamilyMemberEvent) -> Boolean {
    override fun invoke(event: FamilyMemberEvent) =
        event is VerifyResult.Rejected
}
