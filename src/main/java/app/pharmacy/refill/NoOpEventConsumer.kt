package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent

/**
 * Takes a FamilyMemberEvent and performs no action, so events are dropped.
 */
object NoOpEventConsumer : (FamilyMemberEvent) -> Unit {
    override fun invoke(p1: FamilyMemberEvent) = Unit
}
