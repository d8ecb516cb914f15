package app.pharmacy.refill

import pharmacy.model.DRxPrescription

/**
 * Returns isAutoFillOn unchanged, with no extra check on the prescription.
 */
object IsAutoFillOnSelector : Function1<DRxPrescription, Boolean> {
    override fun invoke(prescription: DRxPrescription): Boolean {
        return prescription.isAutoFillOn
    }
}
