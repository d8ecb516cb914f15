/*
 * Maps any FamilyMemberEvent to Unit, keeping only the fact that one arrived.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent

internal object IgnoreAllEvents : Function1<FamilyMemberEvent, Unit> {
    override operator fun invoke(p1: FamilyMemberEvent) = Unit
}
