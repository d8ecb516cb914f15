/*
 * Takes a family-member event and performs no work on it.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent

object IgnoreEffect : (FamilyMemberEvent) -> Unit {
    override fun invoke(event: FamilyMemberEvent) { /* no-op */ }
}
