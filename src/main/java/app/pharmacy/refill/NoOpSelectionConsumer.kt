/*
 * Consumer of a prescription failure that ignores it and returns Unit.
 */
package app.pharmacy.refill

import pharmacy.model.PrescriptionFailure

object NoOpSelectionConsumer : (PrescriptionFailure.Failure) -> Unit {
    override fun invoke(failure: PrescriptionFailure.Failure) = Unit

}
