/*
 * Counts an event as a failure state when it is any PharmacyResult, or a VerifyResult that was
 * Cancelled or Dismissed.
 */
package app.pharmacy.refill

import pharmacy.model.PharmacyResult
import pharmacy.model.VerifyResult
import pharmacy.model.FamilyMemberEvent

private object IsFailureStatePredicate : Function1<FamilyMemberEvent, Boolean> {
    override fun invoke(p1: FamilyMemberEvent): Boolean = p1 is PharmacyResult || p1 is VerifyResult.Cancelled
                                                         || p1 is VerifyResult.Dismissed
}
