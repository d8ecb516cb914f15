/*
 * Returns true only for a RefillOutcome.Error event; null or a non-FamilyMemberEvent input throws.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.RefillOutcome

object IsRefillError : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as FamilyMemberEvent) is RefillOutcome.Error
}
