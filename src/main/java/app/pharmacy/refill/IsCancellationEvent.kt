/*
 * True only for VerifyResult.Unverified; every other family-member event gives false.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.VerifyResult

internal object IsCancellationEvent : (FamilyMemberEvent) -> Boolean by ({ it is VerifyResult.Unverified })
