/*
 * Keeps family-member events that are the VerifyResult.Loaded state; every other event gives
 * false.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.VerifyResult

private object IsLoadedStateCheck: Function1<FamilyMemberEvent, Boolean> {
    override fun invoke(p1: FamilyMemberEvent): Boolean = p1 is VerifyResult.Loaded
}
