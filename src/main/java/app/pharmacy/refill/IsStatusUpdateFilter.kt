/*
 * Passes a triple only when its third element is a RefillState.Success; the first two elements are
 * ignored.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.RefillState

object IsStatusUpdateFilter: Function1<Triple<*, *, FamilyMemberEvent>, Boolean> {
    override fun invoke(p1: Triple<*, *, FamilyMemberEvent>): Boolean {
        return p1.third is RefillState.Success
    }
}
