/*
 * True only when the prescription status has a phone number that is neither null nor empty.
 */
package app.pharmacy.refill

import pharmacy.model.DRxPrescription

object HasPhoneNumber : (DRxPrescription) -> Boolean {
    override fun invoke(prescription: DRxPrescription): Boolean = prescription.status.phoneNumber.isNullOrEmpty().not()
}
