/*
 * Predicate that is true only for VerifyResult.Locked events; every other FamilyMemberEvent gives
 * false.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.VerifyResult

object IsSuccessStateCheck : Function1<FamilyMemberEvent, Boolean> {
    override operator fun invoke(p1: FamilyMemberEvent): Boolean {
        return p1 is VerifyResult.Locked
    }
}
