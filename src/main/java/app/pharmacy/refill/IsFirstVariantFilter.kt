/*
 * Predicate on FamilyMemberEvent that is true only when the event is VerifyResult.Approved.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.VerifyResult

private val IsFirstVariantFilter = { event:
    FamilyMemberEvent -> event is VerifyResult.Approved }
