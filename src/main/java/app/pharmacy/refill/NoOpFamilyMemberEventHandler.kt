package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent

/**
 * Accepts any FamilyMemberEvent and does nothing with it.
 */
internal object NoOpFamilyMemberEventHandler : (FamilyMemberEvent) -> Unit {
    override operator fun invoke(it: FamilyMemberEvent) = Unit
}
