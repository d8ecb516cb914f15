package app.pharmacy.refill

import pharmacy.model.PharmacyFailure

/**
 * Drops the Completed payload, keeping only the completion signal.
 */
internal object CompletedFailureUnitMapper : (PharmacyFailure.Completed) -> Unit {
    override fun invoke(it: PharmacyFailure.Completed) = Unit
}
