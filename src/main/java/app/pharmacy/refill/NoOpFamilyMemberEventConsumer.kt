package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent

/**
 * Ignores every FamilyMemberEvent it receives and returns Unit.
 */
internal object NoOpFamilyMemberEventConsumer : (FamilyMemberEvent) -> Unit {
    override operator fun invoke(it: FamilyMemberEvent) = Unit
}
