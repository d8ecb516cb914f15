/*
 * Narrows a FamilyMemberEvent to VerifyResult.Resolved; null or any other kind of event throws a
 * cast exception.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.VerifyResult

object CastToSecondVariant : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as FamilyMemberEvent) as VerifyResult.Resolved
}
