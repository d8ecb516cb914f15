/*
 * Matches an event only when it is a VerifyResult.CashPatient; every other event yields false.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.VerifyResult

object UploadCompletedPredicate : (FamilyMemberEvent) -> Boolean {
    override fun invoke(value: FamilyMemberEvent) =
        value is VerifyResult.CashPatient
}
