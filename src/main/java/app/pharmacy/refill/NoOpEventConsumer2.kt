package app.pharmacy.refill

import pharmacy.model.PharmacyFailure

/**
 * Discards the failure; it causes no state change or output.
 */
object NoOpEventConsumer2 : (PharmacyFailure) -> Unit {
    override fun invoke(failure: PharmacyFailure) = Unit

}
