package app.pharmacy.refill

import pharmacy.model.PrescriptionFailure

object GenericFailureUnitMapper : (PrescriptionFailure.Generic) -> Unit {
    /**
     * Drops the failure's content; only its occurrence is passed on.
     */
    override fun invoke(it: PrescriptionFailure.Generic) = Unit
}
