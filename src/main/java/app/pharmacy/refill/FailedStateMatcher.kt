/*
 * Tests whether a family member event is a VerifyResult.Unknown; any other event yields false.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.VerifyResult

object FailedStateMatcher : (FamilyMemberEvent) -> Boolean {
    override fun invoke(it: FamilyMemberEvent) = it is VerifyResult.Unknown
}
