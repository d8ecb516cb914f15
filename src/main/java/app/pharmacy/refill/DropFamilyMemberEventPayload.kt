package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent

/**
 * Drops the event payload, so downstream reacts only to the event occurring.
 */
internal object DropFamilyMemberEventPayload : (FamilyMemberEvent) -> Unit {
    override fun invoke(value: FamilyMemberEvent): Unit = Unit
}
