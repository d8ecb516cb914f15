package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent

object FamilyMemberEventUnitMapper : (FamilyMemberEvent) -> Unit {
    /**
     * Any FamilyMemberEvent becomes Unit; the event itself is discarded.
     */
    override fun invoke(it: FamilyMemberEvent) = Unit
}
