/*
 * No-op handler that receives a FamilyMemberEvent and returns Unit.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent

object IgnoreEventLambda : Function1<FamilyMemberEvent, Unit> {
    override fun invoke(p1: FamilyMemberEvent) = Unit
}
