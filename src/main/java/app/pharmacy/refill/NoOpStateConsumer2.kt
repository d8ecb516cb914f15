package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent

/**
 * Accepts any FamilyMemberEvent and does nothing with it.
 */
internal object NoOpStateConsumer2 : (FamilyMemberEvent) -> Unit {
    override operator fun invoke(it: FamilyMemberEvent) = Unit
}
