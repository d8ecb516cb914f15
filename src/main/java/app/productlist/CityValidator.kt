/*
 * Validates the shipping city: any non-blank text passes as AnyLength, while empty or
 * whitespace-only text yields the required-city message.
 */
package app.productlist

import app.account.validation.AnyLength
import app.account.validation.InvalidMessage
import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.R

internal class CityValidator(private val stringResolver: (Int) -> String) : (String) -> ValidationResult {
    override fun invoke(it: String) = if (!it.isBlank()) {
        AnyLength.INSTANCE
    } else {
        InvalidMessage(stringResolver(R.string.account_shipping_address_city_validation_required), false)
    }
}
