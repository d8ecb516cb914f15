package app.pharmacy.refill

import com.allelin.shoppersdrugmart.account.util.ValidationResultType
import support.checkMobileNumberFormat

/**
 * Wraps checkMobileNumberFormat as a Kotlin function; the first number may be null.
 */
object MobileNumberFormatChecker :
    Function2<String?, String, ValidationResultType> {

    override fun invoke(
        phone1: String?,
        phone2: String,
    ): ValidationResultType = checkMobileNumberFormat(phone1, phone2)
}
