/*
 * Accepts any family-member event and does nothing with it.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent

object UnitEventConsumer : (FamilyMemberEvent) -> Unit {
    override fun invoke(it: FamilyMemberEvent) {
        // do nothing.
    }
}
