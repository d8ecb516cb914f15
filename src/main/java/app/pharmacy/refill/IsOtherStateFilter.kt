/*
 * Predicate that passes a FamilyMemberEvent only when it is a VerifyResult.Locked instance.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.VerifyResult

class IsOtherStateFilter : (FamilyMemberEvent) -> Boolean {
  override fun invoke(
    it: FamilyMemberEvent
  ): Boolean {
    return it is VerifyResult.Locked
  }
}
