package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent

object FamilyMemberEventDiscarder : (FamilyMemberEvent) -> Unit {
    /**
     * Discards every event; nothing is stored, logged or forwarded.
     */
    override fun invoke(p1: FamilyMemberEvent) {}
}
