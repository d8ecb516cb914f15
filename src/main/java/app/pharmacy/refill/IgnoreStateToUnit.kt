/*
 * Discards any FamilyMemberEvent, whatever its subtype, and returns Unit.
 */
package app.pharmacy.refill

import kotlin.jvm.internal.Lambda
import pharmacy.model.FamilyMemberEvent

object IgnoreStateToUnit : Lambda<Unit>(1), (FamilyMemberEvent) -> Unit {
    override fun invoke(it: FamilyMemberEvent) {}
}
