/*
 * Ignores the FamilyMemberEvent it receives and returns Unit, keeping only the fact that an event
 * arrived.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent

internal object ReturnUnitFromFamilyMemberEvent : Function1<FamilyMemberEvent, Unit> {
    override fun invoke(p1: FamilyMemberEvent) {}
}
