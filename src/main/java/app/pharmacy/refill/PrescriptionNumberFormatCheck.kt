package app.pharmacy.refill

import com.allelin.shoppersdrugmart.account.util.ValidationResultType
import support.checkPrescriptionNumberFormat

object PrescriptionNumberFormatCheck : (String?, String) -> ValidationResultType {
    /**
     * Exposes checkPrescriptionNumberFormat as a function value; both arguments pass through
     * unchanged.
     */
    override fun invoke(p0: String?, p1: String): ValidationResultType = checkPrescriptionNumberFormat(p0, p1)
}
