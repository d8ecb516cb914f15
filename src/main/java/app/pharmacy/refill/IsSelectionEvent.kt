/*
 * Counts any PharmacyResult as a selection; all other events are not.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.PharmacyResult

object IsSelectionEvent : (FamilyMemberEvent) -> Boolean by ({
    it is PharmacyResult
})
