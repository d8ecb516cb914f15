/*
 * Selects family-member events that are VerifyResult.Skipped2 by an `is` check; every other event
 * yields false.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.VerifyResult

object IsFirstVariantPredicate : (FamilyMemberEvent) -> Boolean {
    override fun invoke(event: FamilyMemberEvent): Boolean = event is VerifyResult.Skipped2
}
