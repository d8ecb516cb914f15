/*
 * Shows the prescription type for any PharmacyResult and for cancelled, expired, dismissed or
 * unknown verification results; any other event hides it.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.PharmacyResult
import pharmacy.model.VerifyResult

object IsPrescriptionTypeVisible : (FamilyMemberEvent) -> Boolean by ({
    when (it) {
        is PharmacyResult,
        is VerifyResult.Cancelled,
        is VerifyResult.Expired,
        is VerifyResult.Dismissed,
        is VerifyResult.Unknown -> true
        else -> false
    }
})
