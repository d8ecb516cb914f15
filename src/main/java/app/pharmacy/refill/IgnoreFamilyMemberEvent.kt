package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent

/**
 * Ignores each FamilyMemberEvent passed in and returns Unit.
 */
internal object IgnoreFamilyMemberEvent : (FamilyMemberEvent) -> Unit {
    override operator fun invoke(it: FamilyMemberEvent) = Unit
}
