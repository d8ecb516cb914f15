package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent

/**
 * Drops the event's content, so downstream learns only that an event occurred.
 */
private object UnitFromFamilyMemberEvent : Function1<FamilyMemberEvent, Unit> {
    override fun invoke(p1: FamilyMemberEvent) = Unit
}
