/*
 * Predicate that passes only VerifyResult.InStoreVerified events and rejects every other
 * family-member event.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.VerifyResult

object IsGroupStateFilter : (FamilyMemberEvent) -> Boolean {
    override fun invoke(result: FamilyMemberEvent) =
        result is VerifyResult.InStoreVerified
}
