/*
 * Returns true only for events that are VerifyResult.Rejected. Every other event gives false.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.VerifyResult

object IsRefillSuccessCheck : (FamilyMemberEvent) -> Boolean {
    override fun invoke(event: FamilyMemberEvent): Boolean = event is VerifyResult.Rejected
}
