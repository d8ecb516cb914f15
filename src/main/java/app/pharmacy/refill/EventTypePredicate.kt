/*
 * Accepts a family-member event only when it is VerifyResult.Blocked; every other event fails.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.VerifyResult

object EventTypePredicate : (FamilyMemberEvent) -> Boolean {
    override fun invoke(it: FamilyMemberEvent) = it is VerifyResult.Blocked
}
