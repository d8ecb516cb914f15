/*
 * Returns true only for a VerifyResult.Approved event; null or a non-FamilyMemberEvent input
 * throws.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.VerifyResult

object IsApproved : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as FamilyMemberEvent) is VerifyResult.Approved
}
