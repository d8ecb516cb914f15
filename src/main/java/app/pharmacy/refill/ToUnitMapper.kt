/*
 * Takes a family-member event and returns Unit, so only the fact that an event arrived is kept.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent

object ToUnitMapper : (FamilyMemberEvent) -> Unit {
    override fun invoke(result: FamilyMemberEvent) {
    }
}
