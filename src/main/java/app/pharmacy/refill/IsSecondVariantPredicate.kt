/*
 * Selects family-member events that are VerifyResult.Blocked by an `is` check; every other event
 * yields false.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.VerifyResult

object IsSecondVariantPredicate : (FamilyMemberEvent) -> Boolean {
    override fun invoke(event: FamilyMemberEvent): Boolean = event is VerifyResult.Blocked
}
