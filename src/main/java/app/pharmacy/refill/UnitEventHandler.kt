/*
 * Accepts a FamilyMemberEvent, ignores it and returns Unit.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent

object UnitEventHandler : Function1<FamilyMemberEvent, Unit> {
  override fun invoke(p1: FamilyMemberEvent) {
  }
}
