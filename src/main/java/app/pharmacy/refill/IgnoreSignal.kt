/*
 * Receives a family-member event and leaves it entirely unused.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent

object IgnoreSignal : (FamilyMemberEvent) -> Unit {
    override fun invoke(signal: FamilyMemberEvent) { /* no-op */ }
}
