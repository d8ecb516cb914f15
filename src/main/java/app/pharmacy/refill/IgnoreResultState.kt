/*
 * Consumes a FamilyMemberEvent and discards it, returning Unit.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent

object IgnoreResultState : Function1<FamilyMemberEvent, Unit> {
    override operator fun invoke(p1: FamilyMemberEvent) {

    }
}
