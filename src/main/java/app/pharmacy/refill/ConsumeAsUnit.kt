/*
 * Discards any family member event and returns Unit without reading it.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent

internal object ConsumeAsUnit : (FamilyMemberEvent) -> Unit {
    override fun invoke(event: FamilyMemberEvent) = Unit
}
