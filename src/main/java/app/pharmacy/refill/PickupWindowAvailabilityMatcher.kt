/*
 * True for any event other than a successful refill state, and for a successful one whose response
 * has no pickup window slots.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.RefillState

object PickupWindowAvailabilityMatcher : (FamilyMemberEvent) -> Boolean {
    override fun invoke(it: FamilyMemberEvent) = it !is RefillState.Success ||
            it.response.pickupWindowSlots == null
}
