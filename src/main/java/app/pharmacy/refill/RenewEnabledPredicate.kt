package app.pharmacy.refill

import pharmacy.model.DRxPrescription
import pharmacy.model.RenewStatus

/** Renew is available when the status allows it, or when DRx is enabled and the prescription is READY_FOR_RENEW. */
object RenewEnabledPredicate : (Pair<DRxPrescription, Boolean>) -> Boolean {
    override fun invoke(p1: Pair<DRxPrescription, Boolean>): Boolean {
        val prescription = p1.first
        val drxEnabled = p1.second
        // A DRx flag of false leaves renewAllowed as the only deciding check; READY_FOR_RENEW
        // alone is not enough.
        return prescription.status.renewAllowed || (
            drxEnabled &&
                prescription.status.renewStatus == RenewStatus.READY_FOR_RENEW
            )
    }
}
