package app.pharmacy.refill

import pharmacy.model.PharmacyFailure

/**
 * Drops the Completed payload, keeping only the completion signal.
 */
internal object ConstantUnitMapper2 : (PharmacyFailure.Completed) -> Unit {
    override fun invoke(it: PharmacyFailure.Completed) = Unit
}
