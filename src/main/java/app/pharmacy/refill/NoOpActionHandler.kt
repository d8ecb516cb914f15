/*
 * Takes any family-member event and does nothing, always returning Unit.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent

object NoOpActionHandler : (FamilyMemberEvent) -> Unit {
    override fun invoke(event: FamilyMemberEvent) = Unit
}
