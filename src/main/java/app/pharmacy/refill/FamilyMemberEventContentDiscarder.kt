package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent

object FamilyMemberEventContentDiscarder : (FamilyMemberEvent) -> Unit {
    /**
     * Discards the event content; downstream only learns that an event arrived.
     */
    override fun invoke(result: FamilyMemberEvent) {}
}
