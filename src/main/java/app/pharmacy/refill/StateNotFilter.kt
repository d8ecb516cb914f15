/*
 * Predicate that passes every family-member event except RefillState.Success, so success results
 * are dropped.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.RefillState

object StateNotFilter : (FamilyMemberEvent) -> Boolean {
    override fun invoke(result: FamilyMemberEvent) = result !is RefillState.Success
}
