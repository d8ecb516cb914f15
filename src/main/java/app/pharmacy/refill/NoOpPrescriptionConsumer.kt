/*
 * Accepts a pharmacy error exception and ignores it without rethrowing.
 */
package app.pharmacy.refill

import pharmacy.model.PharmacyFailure

object NoOpPrescriptionConsumer : (PharmacyFailure.ErrorException) -> Unit {
    override fun invoke(p1: PharmacyFailure.ErrorException) {}
}
