/*
 * Maps any family-member event to Unit, so only the fact that it happened remains.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent

object IgnoreResultMapper : (FamilyMemberEvent) -> Unit {
    override fun invoke(index: FamilyMemberEvent) = Unit
}
