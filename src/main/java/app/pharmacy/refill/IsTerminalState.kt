/*
 * Gives true for any PharmacyResult and for the VerifyResult cancellation request and dismissal
 * events; other FamilyMemberEvents give false.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.PharmacyResult
import pharmacy.model.VerifyResult

object IsTerminalState : Function1<FamilyMemberEvent, Boolean> {
    override fun invoke(p1: FamilyMemberEvent): Boolean {
        return p1 is PharmacyResult ||
            p1 is VerifyResult.CancellationRequest ||
            p1 is VerifyResult.Dismissal
    }
}
