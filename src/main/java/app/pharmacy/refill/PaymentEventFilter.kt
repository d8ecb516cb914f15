/*
 * True only for NetworkOutcome.Success of any payload; every other FamilyMemberEvent gives false.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.NetworkOutcome

object PaymentEventFilter : Function1<FamilyMemberEvent, Boolean> {
  override fun invoke(p1: FamilyMemberEvent) : Boolean = p1 is NetworkOutcome.Success<*>
}
