/*
 * Returns true only for events that are PharmacyFault.Loaded, and false for all others.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.PharmacyFault

object IsRxAccountFilter : (FamilyMemberEvent) -> Boolean {
    override fun invoke(it: FamilyMemberEvent): Boolean = it is PharmacyFault.Loaded
}
