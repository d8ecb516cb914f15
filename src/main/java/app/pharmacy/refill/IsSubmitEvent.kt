/*
 * Gives true only for VerifyResult.Submitted; every other FamilyMemberEvent gives false.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.VerifyResult

object IsSubmitEvent:Function1<FamilyMemberEvent, Boolean> {
    override fun invoke(p1: FamilyMemberEvent) = p1 is VerifyResult.Submitted
}
