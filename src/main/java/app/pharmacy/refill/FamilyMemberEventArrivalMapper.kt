package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent

internal object FamilyMemberEventArrivalMapper : (FamilyMemberEvent) -> Unit {
    /**
     * Maps every event to Unit, so downstream sees only that an event arrived.
     */
    override fun invoke(event: FamilyMemberEvent): Unit = Unit
}
