/*
 * Returns the value of an event that must be an approved verify result.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.VerifyResult

object ExtractValueMapper : (FamilyMemberEvent) -> Any? {
    override fun invoke(p1: FamilyMemberEvent): Any? {
        // Any other event type makes this cast throw ClassCastException.
        return (p1 as VerifyResult.Approved).value
    }
}
