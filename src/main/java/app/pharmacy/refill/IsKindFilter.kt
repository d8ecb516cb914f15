/*
 * Casts the input to FamilyMemberEvent, throwing ClassCastException otherwise, and returns true
 * only for VerifyResult.Retry.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.VerifyResult

class IsKindFilter : (Any) -> Boolean {
    override fun invoke(
        t: Any
    ): Boolean {
        val event = t as FamilyMemberEvent
        return event is VerifyResult.Retry
    }
}
