/*
 * Checks that the input is a FamilyMemberEvent, then discards it and returns Unit.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent

object IgnoreResult : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        p1 as FamilyMemberEvent
        return Unit
    }
}
