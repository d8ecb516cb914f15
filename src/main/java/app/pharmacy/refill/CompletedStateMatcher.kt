/*
 * Tests whether a family member event is a VerifyResult.NotFound; every other event gives false.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.VerifyResult

object CompletedStateMatcher : (FamilyMemberEvent) -> Boolean {
    override fun invoke(it: FamilyMemberEvent) = it is VerifyResult.NotFound
}
