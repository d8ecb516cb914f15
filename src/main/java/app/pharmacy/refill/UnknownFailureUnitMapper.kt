package app.pharmacy.refill

import pharmacy.model.PharmacyFailure

object UnknownFailureUnitMapper : (PharmacyFailure.Unknown) -> Unit {
    /**
     * Drops the failure's contents and signals only that it occurred.
     */
    override fun invoke(p1: PharmacyFailure.Unknown) = Unit
}
