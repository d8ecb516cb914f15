/*
 * Accepts a family-member event and does nothing with it.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent

object IgnoreAction : (FamilyMemberEvent) -> Unit {
    override fun invoke(event: FamilyMemberEvent) { /* no-op */ }
}
