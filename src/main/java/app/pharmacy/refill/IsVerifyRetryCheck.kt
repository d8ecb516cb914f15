package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.VerifyResult

/**
 * True only for VerifyResult.Retry; every other event gives false.
 */
object IsVerifyRetryCheck : Function1<FamilyMemberEvent, Boolean> {
    override operator fun invoke(p1: FamilyMemberEvent): Boolean {
        return p1 is VerifyResult.Retry
    }
}
