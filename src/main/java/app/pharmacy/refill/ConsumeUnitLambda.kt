/*
 * Callback that accepts any FamilyMemberEvent and does nothing with it.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent

object ConsumeUnitLambda : Function1<FamilyMemberEvent, Unit> {
    override fun invoke(p1: FamilyMemberEvent) = Unit
}
