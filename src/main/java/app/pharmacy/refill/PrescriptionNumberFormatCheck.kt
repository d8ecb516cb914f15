/*
 * Adapts checkPrescriptionNumberFormat to a two-argument function type, passing the nullable first
 * string and the second string unchanged.
 */
package app.pharmacy.refill

import app.account.validation.ValidationResult
import support.checkPrescriptionNumberFormat

object PrescriptionNumberFormatCheck : (String?, String) -> ValidationResult {
    override fun invoke(p0: String?, p1: String): ValidationResult = checkPrescriptionNumberFormat(p0, p1)
}
