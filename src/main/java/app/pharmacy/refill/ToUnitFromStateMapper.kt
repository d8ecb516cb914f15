package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent

/**
 * Used to ignore the value of a result and map it to Unit
 */
class ToUnitFromStateMapper : (FamilyMemberEvent) -> Unit {
  /**
   * The event is never read, and any FamilyMemberEvent yields Unit.
   */
  override fun invoke(it: FamilyMemberEvent) {
  }
}
