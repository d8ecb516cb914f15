package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent

object EmptyResultMapper3 : (FamilyMemberEvent) -> Unit {
    /**
     * Discards the event content; downstream only learns that an event arrived.
     */
    override fun invoke(result: FamilyMemberEvent) {}
}
