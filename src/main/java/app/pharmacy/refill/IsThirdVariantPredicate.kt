/*
 * Selects family-member events that are VerifyResult.Expired by an `is` check; every other event
 * yields false.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.VerifyResult

object IsThirdVariantPredicate : (FamilyMemberEvent) -> Boolean {
    override fun invoke(event: FamilyMemberEvent): Boolean = event is VerifyResult.Expired
}
