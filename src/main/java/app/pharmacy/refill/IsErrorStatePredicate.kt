/*
 * Returns a predicate that is true when the event is PrescriptionStatus.Found or
 * PrescriptionStatus.AddedToPrescription, and false for any other event.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.PrescriptionStatus

fun IsErrorStatePredicate() = { result: FamilyMemberEvent ->
  result is PrescriptionStatus.Found || result is PrescriptionStatus.AddedToPrescription
}
