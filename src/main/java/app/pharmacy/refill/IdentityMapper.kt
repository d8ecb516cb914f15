/*
 * Passes each FamilyMemberEvent through unchanged where a mapping function is needed.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent

object IdentityMapper : ((FamilyMemberEvent) -> FamilyMemberEvent) {
    override fun invoke(e: FamilyMemberEvent): FamilyMemberEvent = e
}
