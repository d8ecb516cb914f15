/*
 * Maps any FamilyMemberEvent to Unit, whatever its concrete type.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent

object IgnoreEvent : Function1<FamilyMemberEvent, Unit> {
    override operator fun invoke(p1: FamilyMemberEvent) = Unit
}
