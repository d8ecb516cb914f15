package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.RefillState

class IsRefillSuccessFilter : (FamilyMemberEvent) -> Boolean {
  override fun invoke(
    it: FamilyMemberEvent
  ): Boolean {
    // Only RefillState.Success events pass, and every other event is dropped.
    return it is RefillState.Success
  }
}
