/*
 * Exposes checkMobileNumberFormat as a Function2 so it can be passed as a value; the first number
 * may be null, the second may not.
 */
package app.pharmacy.refill

import app.account.validation.ValidationResult
import support.checkMobileNumberFormat

object MobileNumberFormatChecker :
    Function2<String?, String, ValidationResult> {

    override fun invoke(
        phone1: String?,
        phone2: String,
    ): ValidationResult = checkMobileNumberFormat(phone1, phone2)
}
