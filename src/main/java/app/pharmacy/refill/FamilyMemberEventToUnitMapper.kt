package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent

object FamilyMemberEventToUnitMapper : (FamilyMemberEvent) -> Unit {
    /**
     * Discards the event, mapping each one to Unit so only its arrival counts.
     */
    override fun invoke(event: FamilyMemberEvent) {}
}
