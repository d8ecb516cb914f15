/*
 * True when the prescription's status has the RENEWAL_REQUIRED renew status; any other renew
 * status gives false.
 */
package app.pharmacy.refill

import pharmacy.model.DRxPrescription
import pharmacy.model.RenewStatus

private object IsRenewalRequiredCheck : Function1<DRxPrescription, Boolean> {
    override fun invoke(p1: DRxPrescription): Boolean = p1.status.renewStatus == RenewStatus.RENEWAL_REQUIRED
}
