package app.pharmacy.refill

import pharmacy.model.PharmacyFailure

/**
 * Discards the failure; it causes no state change or output.
 */
object PharmacyFailureNoOpConsumer : (PharmacyFailure) -> Unit {
    override fun invoke(failure: PharmacyFailure) = Unit

}
