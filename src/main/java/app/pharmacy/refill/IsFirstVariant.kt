/*
 * Returns true only for a VerifyResult.Unknown event; null or a non-FamilyMemberEvent input
 * throws.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.VerifyResult

object IsFirstVariant : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as FamilyMemberEvent) is VerifyResult.Unknown
}
