/*
 * Casts a family member event to VerifyResult.InStoreVerified; an event of any other type throws
 * ClassCastException.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.VerifyResult

internal object ItemCastMapper : (FamilyMemberEvent) -> VerifyResult.InStoreVerified {
    override fun invoke(it: FamilyMemberEvent) = (it as VerifyResult.InStoreVerified)
}
