/*
 * Predicate that is true for any family-member event that is a PharmacyResult, subtypes included.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.PharmacyResult

class IsStatusResultFilter : (FamilyMemberEvent) -> Boolean {
    override fun invoke(event: FamilyMemberEvent) = event is PharmacyResult
}
