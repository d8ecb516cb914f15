package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.VerifyResult

/**
 * Passes only VerifyResult.Pending and VerifyResult.Skipped; every other event gives false.
 */
internal object VerifyPendingOrSkippedFilter : (FamilyMemberEvent) -> Boolean {
    override fun invoke(value: FamilyMemberEvent): Boolean {
        return when (value) {
            is VerifyResult.Pending -> true
            is VerifyResult.Skipped -> true
            else -> false
        }
    }
}
