/*
 * Checks that a province input has display text, returning Valid, or else Invalid with the
 * required-province message resolved through stringResolver.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.R
import account.menu.ProvinceInput
import app.account.validation.Invalid
import app.account.validation.Valid
import app.account.validation.ValidationResult

class ProvinceValidator(private val stringResolver: (Int) -> String) : (ProvinceInput) -> ValidationResult {
    /**
     * Empty or whitespace-only display data both count as missing.
     */
    override fun invoke(p1: ProvinceInput): ValidationResult = if (!p1.displayData.isBlank()) {
        Valid
    } else {
        Invalid(
            stringResolver(R.string.account_shipping_address_province_validation_required),
            false
        )
    }
}
