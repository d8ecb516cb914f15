/*
 * Returns true when the event is NetworkOutcome.Success with any payload type or
 * NetworkOutcome.Cancelled, and false for every other FamilyMemberEvent.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.NetworkOutcome

object IsSuccessOrCancelled : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val r = p1 as FamilyMemberEvent
        return r is NetworkOutcome.Success<*> || r is NetworkOutcome.Cancelled
    }
}
