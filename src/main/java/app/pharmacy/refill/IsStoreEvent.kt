/*
 * Only a skipped verification result counts as a store event here.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.VerifyResult

object IsStoreEvent : (FamilyMemberEvent) -> Boolean by ({
    it is VerifyResult.Skipped
})
