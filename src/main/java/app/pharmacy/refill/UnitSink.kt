/*
 * Acts as a consumer that only checks its input is a FamilyMemberEvent, throwing otherwise.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent

class UnitSink : (Any) -> Unit {
    override fun invoke(
        t: Any
    ) {
        (t as FamilyMemberEvent)
    }
}
